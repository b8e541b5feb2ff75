/*
 * Holds the weaponsmith's swords and axes, each with a tier and one of two groups, plus seven
 * weapon enchantments with the levels they are applied at.
 */
package com.jalrerix.modifications.villager.data;

import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeItemDefinition;

import java.util.List;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class WeaponsmithData {

    /**
     * A holds wooden, iron and golden weapons, and B holds stone and diamond ones.
     */
    public enum Group {
        A, B
    }

    /**
     * Entries are not ordered by tier: wood is tier 2, stone and iron tier 3, and gold and diamond
     * tier 5, with no entry at tier 4. At tier 3 each group lists a sword and then an axe, so a
     * first or second match by tier and group picks one of each.
     */
    public static final List<TradeItemDefinition<Group>> ITEMS = List.of(
            new TradeItemDefinition<>(Items.WOODEN_SWORD, 2, Group.A),
            new TradeItemDefinition<>(Items.WOODEN_AXE, 2, Group.A),
            new TradeItemDefinition<>(Items.STONE_SWORD, 3, Group.B),
            new TradeItemDefinition<>(Items.STONE_AXE, 3, Group.B),
            new TradeItemDefinition<>(Items.IRON_SWORD, 3, Group.A),
            new TradeItemDefinition<>(Items.IRON_AXE, 3, Group.A),
            new TradeItemDefinition<>(Items.GOLDEN_SWORD, 5, Group.A),
            new TradeItemDefinition<>(Items.GOLDEN_AXE, 5, Group.A),
            new TradeItemDefinition<>(Items.DIAMOND_SWORD, 5, Group.B),
            new TradeItemDefinition<>(Items.DIAMOND_AXE, 5, Group.B)
    );

    public static final List<TradeEnchantmentDefinition> ENCHANTS = List.of(
            new TradeEnchantmentDefinition(Enchantments.FIRE_ASPECT, 2),
            new TradeEnchantmentDefinition(Enchantments.KNOCKBACK, 2),
            new TradeEnchantmentDefinition(Enchantments.SMITE, 5),
            new TradeEnchantmentDefinition(Enchantments.LOOTING, 3),
            new TradeEnchantmentDefinition(Enchantments.SHARPNESS, 5),
            new TradeEnchantmentDefinition(Enchantments.SWEEPING_EDGE, 3),
            new TradeEnchantmentDefinition(Enchantments.BANE_OF_ARTHROPODS, 5)
    );
}
