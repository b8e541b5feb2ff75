// Stand-in for the host's serialization library: groups of record fields.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Only one- and two-field groups exist here; the library's groups go up to sixteen.
 */
public interface Products {
    @SuppressWarnings("unchecked")
    record P1<F, T1>(App<F, T1> t1) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function<T1, R> function) {
            return instance.combine(List.of(t1), a -> function.apply((T1) a[0]));
        }
    }

    @SuppressWarnings("unchecked")
    record P2<F, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, BiFunction<T1, T2, R> function) {
            return instance.combine(List.of(t1, t2), a -> function.apply((T1) a[0], (T2) a[1]));
        }
    }
}
