// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.core;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    @Nullable
    ResourceKey<T> getKey();

    /**
     * Bound at construction, unlike the game's references, which may start unbound.
     */
    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }

        @Override
        public T value() { return value; }

        @Override
        public ResourceKey<T> getKey() { return key; }

        @Override
        public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
