// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    Optional<Holder.Reference<T>> get(ResourceKey<T> key);

    /** The stand-in loads no tag contents: a tag is referred to by its name. */
    default HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
        // This never throws, unlike the real getter when the tag is missing.
        return new HolderSet.Named<>(tag);
    }
}
