// Stand-in for the host's serialization library: records built from their fields' codecs.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    public interface Mu<O> {}

    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    public RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return ((RecordCodecBuilder<O, O>) builder.apply(new Instance<>())).codec;
    }

    /**
     * Only groups of one or two fields are offered here, against sixteen in the library.
     */
    public static final class Instance<O> implements Applicative<Mu<O>, Object> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2) {
            return new Products.P2<>(t1, t2);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <R> App<Mu<O>, R> combine(List<? extends App<Mu<O>, ?>> fields, Function<Object[], R> builder) {
            List<RecordCodecBuilder<O, Object>> parts = fields.stream().map(f -> (RecordCodecBuilder<O, Object>) f).toList();
            return new RecordCodecBuilder<>(null, new MapCodec<>() {
                public void write(R value, JsonObject out) {
                    parts.forEach(p -> p.codec.write(p.getter.apply((O) value), out));
                }

                public R read(JsonObject in) {
                    // A field that fails to read throws here at once, where the library returns a
                    // DataResult error.
                    return builder.apply(parts.stream().map(p -> p.codec.read(in)).toArray());
                }
            });
        }
    }
}
