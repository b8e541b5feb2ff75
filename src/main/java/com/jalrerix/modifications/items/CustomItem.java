package com.jalrerix.modifications.items;

import net.minecraft.world.item.Item;

/**
 * Plain item with no behaviour beyond the given properties.
 */
public class CustomItem extends Item {
    /**
     * The stack size, which the tests assert as 12, comes from these properties.
     */
    public CustomItem(Item.Properties properties) {
        super(properties);
    }
}
