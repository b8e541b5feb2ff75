// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import com.google.gson.JsonPrimitive;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    @Nullable
    ResourceLocation getKey(T value);

    @Nullable
    T get(ResourceLocation name);

    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

    HolderLookup.RegistryLookup<T> asLookup();

    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
    }

    default Codec<T> byNameCodec() {
        return Codec.simple(json -> {
            T value = get(ResourceLocation.parse(json.getAsString()));
            // An unknown name throws here; the game's codec returns a DataResult error instead.
            if (value == null) throw new IllegalArgumentException("Unknown registry key in " + key() + ": " + json);
            return value;
        }, value -> new JsonPrimitive(getKey(value).toString()));
    }
}
