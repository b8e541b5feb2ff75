/*
 * Registers the mod's two items on a deferred item register under the arcanamodifications
 * namespace. The items only exist after register has been given the mod event bus.
 */
package com.jalrerix.modifications.registry;

import com.jalrerix.modifications.items.CustomItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemRegistry {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("arcanamodifications");

    /**
     * A stack of this item holds at most 12.
     */
    public static final DeferredItem<Item> CUSTOM_ITEM = ITEMS.register("custom_item",
            () -> new CustomItem(new Item.Properties().stacksTo(12)));
    /**
     * Resolves BlockRegistry.CUSTOM_BLOCK inside the supplier, so the block must be registered
     * before this item is built.
     */
    public static final DeferredItem<Item> CUSTOM_BLOCK_ITEM = ITEMS.register("custom_block",
            () -> new BlockItem(BlockRegistry.CUSTOM_BLOCK.get(), new Item.Properties()));

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
