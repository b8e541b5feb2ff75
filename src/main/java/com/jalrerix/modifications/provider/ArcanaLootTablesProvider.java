/*
 * Generates the mod's block loot tables through one BLOCK-context sub provider. In it, generate
 * gives CUSTOM_BLOCK a table that drops the block itself. getKnownBlocks reports every block in
 * BlockRegistry, and BlockLootSubProvider requires a table for each known block. A newly
 * registered block therefore needs its own drop here.
 */
package com.jalrerix.modifications.provider;

import com.jalrerix.modifications.registry.BlockRegistry;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class ArcanaLootTablesProvider extends LootTableProvider {
    public ArcanaLootTablesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // Set.of() names no extra required tables beyond what the sub provider produces.
        super(output, Set.of(), List.of(new SubProviderEntry(BlockLoot::new, LootContextParamSets.BLOCK)), lookupProvider);
    }

    /**
     * Every block of the mod drops itself.
     */
    private static class BlockLoot extends BlockLootSubProvider {
        BlockLoot(HolderLookup.Provider registries) {
            // No explosion-resistant items, and only the vanilla feature flag set.
            super(Set.of(), FeatureFlags.VANILLA_SET, registries);
        }

        @Override
        protected void generate() {
            dropSelf(BlockRegistry.CUSTOM_BLOCK.get());
        }

        @Override
        protected Iterable<Block> getKnownBlocks() {
            // The receiver of ::iterator is evaluated once, so each call returns an Iterable
            // backed by one stream that serves a single pass.
            return BlockRegistry.BLOCKS.getEntries().stream().map(entry -> (Block) entry.get())::iterator;
        }
    }
}
