// Stand-in for the host's serialization library: combines field values into one.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

/**
 * The real interface has no combine; it builds values with point and ap.
 */
public interface Applicative<F, Mu> {
    <R> App<F, R> combine(List<? extends App<F, ?>> fields, Function<Object[], R> builder);
}
