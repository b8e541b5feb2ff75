/*
 * Registers the mod's blocks in the arcanamodifications namespace: one deferred entry,
 * custom_block, a CustomBlock with default block properties. It is created only once register has
 * attached BLOCKS to the mod event bus.
 */
package com.jalrerix.modifications.registry;

import com.jalrerix.modifications.blocks.CustomBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockRegistry {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("arcanamodifications");

    public static final DeferredBlock<Block> CUSTOM_BLOCK = BLOCKS.register("custom_block",
            () -> new CustomBlock(BlockBehaviour.Properties.of()));

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
