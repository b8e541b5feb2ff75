/*
 * Pairs an enchantment key with the level applied when that enchantment is chosen.
 */
package com.jalrerix.modifications.villager.util;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public record TradeEnchantmentDefinition(ResourceKey<Enchantment> enchantment, int level) {
}
