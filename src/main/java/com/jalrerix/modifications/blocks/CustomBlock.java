/*
 * Block subclass that hands its properties straight to Block and adds no behaviour of its own.
 */
package com.jalrerix.modifications.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CustomBlock extends Block {
    public CustomBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
