/*
 * One tradeable item with its tier and group, which Weaponsmith filters on.
 */
package com.jalrerix.modifications.villager.util;

import net.minecraft.world.item.Item;

public record TradeItemDefinition<G>(Item item, int tier, G group) {
}
