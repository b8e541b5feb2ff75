/*
 * Adds a data-generation step that writes one biome modifier into the mod's generated datapack.
 * addPhantomModifiers builds a registry set whose only biome modifier entry adds phantom spawns to
 * the biomes in the minecraft:is_end tag. It then hands that set to a datapack provider that
 * writes only entries in the mod's own namespace.
 */
package com.jalrerix.modifications.entities;

import com.jalrerix.modifications.ArcanaModifications;

import java.util.List;
import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Generates the biome modifier that adds phantom spawns to every End biome.
 */
public class PhantomSpawnHandler {
    public static final ResourceKey<BiomeModifier> SPAWN_PHANTOMS_END = ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS,
            ResourceLocation.fromNamespaceAndPath(ArcanaModifications.MODID, "spawn_phantoms_end"));

    public static void addPhantomModifiers(GatherDataEvent event) {
        // The biome lookup resolves the is_end tag as a holder set, so the JSON refers to
        // #minecraft:is_end rather than listing each biome; the spawner gives phantoms weight 10
        // in groups of 1 to 2.
        RegistrySetBuilder builder = new RegistrySetBuilder().add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, context ->
                context.register(SPAWN_PHANTOMS_END, new BiomeModifiers.AddSpawnsBiomeModifier(
                        context.lookup(Registries.BIOME).getOrThrow(BiomeTags.IS_END),
                        List.of(new MobSpawnSettings.SpawnerData(EntityType.PHANTOM, 10, 1, 2)))));
        // Added only when server data is included; the set holding the mod id keeps entries from
        // other namespaces in the lookup out of the output.
        event.getGenerator().addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(event.getGenerator().getPackOutput(),
                event.getLookupProvider(), builder, Set.of(ArcanaModifications.MODID)));
    }
}
