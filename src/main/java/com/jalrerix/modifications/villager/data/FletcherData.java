/*
 * Holds the fletcher's sellable weapons and enchantments: a bow and a crossbow, both at tier 3 and
 * each in its own group, plus seven bow and crossbow enchantments with the levels they are applied
 * at.
 */
package com.jalrerix.modifications.villager.data;

import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeItemDefinition;

import java.util.List;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class FletcherData {

    public enum Group {
        BOW, CROSSBOW, MASTER
    }

    public static final List<TradeItemDefinition<Group>> ITEMS = List.of(
            new TradeItemDefinition<>(Items.BOW, 3, Group.BOW),
            new TradeItemDefinition<>(Items.CROSSBOW, 3, Group.CROSSBOW)
    );

    /**
     * Each entry's integer is the enchantment level, for example Power at 5 and Flame, Infinity
     * and Multishot at 1.
     */
    public static final List<TradeEnchantmentDefinition> ENCHANTS = List.of(
            new TradeEnchantmentDefinition(Enchantments.PUNCH, 2),
            new TradeEnchantmentDefinition(Enchantments.FLAME, 1),
            new TradeEnchantmentDefinition(Enchantments.INFINITY, 1),
            new TradeEnchantmentDefinition(Enchantments.POWER, 5),
            new TradeEnchantmentDefinition(Enchantments.QUICK_CHARGE, 3),
            new TradeEnchantmentDefinition(Enchantments.MULTISHOT, 1),
            new TradeEnchantmentDefinition(Enchantments.PIERCING, 4)
    );
}
