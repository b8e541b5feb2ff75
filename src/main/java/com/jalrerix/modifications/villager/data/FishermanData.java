/*
 * Holds the fisherman's single trident item, at tier 3, and four trident enchantments with the
 * levels they are applied at.
 */
package com.jalrerix.modifications.villager.data;

import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeItemDefinition;

import java.util.List;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class FishermanData {

    public enum Group {
        TRIDENT
    }

    public static final List<TradeItemDefinition<Group>> ITEMS = List.of(
            new TradeItemDefinition<>(Items.TRIDENT, 3, Group.TRIDENT)
    );

    /**
     * Fisherman's level-three trade offers only enchantments found here, at the listed level, so
     * Impaling is sold at V and Channeling at I.
     */
    public static final List<TradeEnchantmentDefinition> ENCHANTS = List.of(
            new TradeEnchantmentDefinition(Enchantments.IMPALING, 5),
            new TradeEnchantmentDefinition(Enchantments.LOYALTY, 3),
            new TradeEnchantmentDefinition(Enchantments.RIPTIDE, 3),
            new TradeEnchantmentDefinition(Enchantments.CHANNELING, 1)
    );
}
