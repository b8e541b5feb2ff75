/*
 * Lists the armour pieces an armorer can sell and the enchantments it may put on them. Each item
 * carries a tier and a group, and each enchantment carries the level it is applied at.
 */
package com.jalrerix.modifications.villager.data;

import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeItemDefinition;

import java.util.List;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class ArmorerData {

    /**
     * UPPER covers helmets and chestplates, and LOWER covers leggings and boots.
     */
    public enum Group {
        UPPER, LOWER
    }

    /**
     * Armorer filters this list by tier and group, then takes the first match for a primary offer
     * and the second for a secondary one. Order therefore decides which piece each slot gets: at
     * tier 4 UPPER, the iron helmet is primary and the iron chestplate secondary.
     */
    public static final List<TradeItemDefinition<Group>> ITEMS = List.of(
            new TradeItemDefinition<>(Items.CHAINMAIL_HELMET, 3, Group.UPPER),
            new TradeItemDefinition<>(Items.CHAINMAIL_CHESTPLATE, 3, Group.UPPER),
            new TradeItemDefinition<>(Items.IRON_HELMET, 4, Group.UPPER),
            new TradeItemDefinition<>(Items.IRON_CHESTPLATE, 4, Group.UPPER),
            new TradeItemDefinition<>(Items.DIAMOND_HELMET, 5, Group.UPPER),
            new TradeItemDefinition<>(Items.DIAMOND_CHESTPLATE, 5, Group.UPPER),
            new TradeItemDefinition<>(Items.CHAINMAIL_LEGGINGS, 3, Group.LOWER),
            new TradeItemDefinition<>(Items.CHAINMAIL_BOOTS, 3, Group.LOWER),
            new TradeItemDefinition<>(Items.IRON_LEGGINGS, 4, Group.LOWER),
            new TradeItemDefinition<>(Items.IRON_BOOTS, 4, Group.LOWER),
            new TradeItemDefinition<>(Items.DIAMOND_LEGGINGS, 5, Group.LOWER),
            new TradeItemDefinition<>(Items.DIAMOND_BOOTS, 5, Group.LOWER)
    );

    public static final List<TradeEnchantmentDefinition> ENCHANTS = List.of(
            new TradeEnchantmentDefinition(Enchantments.PROTECTION, 4),
            new TradeEnchantmentDefinition(Enchantments.FIRE_PROTECTION, 4),
            new TradeEnchantmentDefinition(Enchantments.BLAST_PROTECTION, 4)
    );
}
