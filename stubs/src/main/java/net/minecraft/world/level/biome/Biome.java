// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.level.biome;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * LIST_CODEC takes tags only; vanilla also takes biome ids.
 */
public class Biome {
    /** A set of biomes written as its tag, "#namespace:path". */
    public static final Codec<HolderSet<Biome>> LIST_CODEC = Codec.simple(
            json -> new HolderSet.Named<>(TagKey.create(Registries.BIOME, ResourceLocation.parse(json.getAsString().substring(1)))),
            set -> new JsonPrimitive("#" + ((HolderSet.Named<Biome>) set).key().location()));
}
