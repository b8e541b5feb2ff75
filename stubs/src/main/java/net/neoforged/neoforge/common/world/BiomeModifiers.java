// Stand-in for the host (NeoForge 21.1): only what the mod and the host stand-in call.
package net.neoforged.neoforge.common.world;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class BiomeModifiers {
    /** Adds the spawns to every biome in the set; one spawner is written as an object, more as a list. */
    public record AddSpawnsBiomeModifier(HolderSet<Biome> biomes, List<MobSpawnSettings.SpawnerData> spawners) implements BiomeModifier {
        private static final Codec<List<MobSpawnSettings.SpawnerData>> SPAWNERS_CODEC = Codec.simple(
                json -> json instanceof JsonArray ? MobSpawnSettings.SpawnerData.CODEC.listOf().fromJson(json) : List.of(MobSpawnSettings.SpawnerData.CODEC.fromJson(json)),
                list -> list.size() == 1 ? MobSpawnSettings.SpawnerData.CODEC.toJson(list.getFirst()) : MobSpawnSettings.SpawnerData.CODEC.listOf().toJson(list));
        public static final MapCodec<AddSpawnsBiomeModifier> CODEC = RecordCodecBuilder.mapCodec(builder -> builder.group(
                Biome.LIST_CODEC.fieldOf("biomes").forGetter(AddSpawnsBiomeModifier::biomes),
                SPAWNERS_CODEC.fieldOf("spawners").forGetter(AddSpawnsBiomeModifier::spawners)
        ).apply(builder, AddSpawnsBiomeModifier::new));

        @Override
        public MapCodec<? extends BiomeModifier> codec() { return CODEC; }
    }
}
