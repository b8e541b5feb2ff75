// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    final class Named<T> implements HolderSet<T> {
        private final TagKey<T> key;

        public Named(TagKey<T> key) { this.key = key; }

        public TagKey<T> key() { return key; }
    }
}
