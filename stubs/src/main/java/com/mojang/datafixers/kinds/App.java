// Stand-in for the host's serialization library: a value of type A in the context F.
package com.mojang.datafixers.kinds;

public interface App<F, A> {}
