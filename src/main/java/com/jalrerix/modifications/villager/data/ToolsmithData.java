/*
 * Holds the toolsmith's tools and tool enchantments. Tools are split into four groups by material
 * and kind, each tool with a tier, and the three enchantments carry the level they are applied at.
 */
package com.jalrerix.modifications.villager.data;

import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeItemDefinition;

import java.util.List;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class ToolsmithData {

    /**
     * A holds stone, iron and diamond pickaxes and hoes, and B holds wooden and golden ones; C and
     * D split axes and shovels the same way.
     */
    public enum Group {
        A, B, C, D
    }

    /**
     * Wood and stone sit at tier 3, iron at 4, and diamond and gold at 5, with two tools for each
     * group and tier. Groups B and D have no tier-4 entries, so a tier-and-group filter like
     * Armorer's finds nothing for them at tier 4.
     */
    public static final List<TradeItemDefinition<Group>> ITEMS = List.of(
            new TradeItemDefinition<>(Items.STONE_PICKAXE, 3, Group.A),
            new TradeItemDefinition<>(Items.STONE_HOE, 3, Group.A),
            new TradeItemDefinition<>(Items.IRON_PICKAXE, 4, Group.A),
            new TradeItemDefinition<>(Items.IRON_HOE, 4, Group.A),
            new TradeItemDefinition<>(Items.DIAMOND_PICKAXE, 5, Group.A),
            new TradeItemDefinition<>(Items.DIAMOND_HOE, 5, Group.A),
            new TradeItemDefinition<>(Items.WOODEN_PICKAXE, 3, Group.B),
            new TradeItemDefinition<>(Items.WOODEN_HOE, 3, Group.B),
            new TradeItemDefinition<>(Items.GOLDEN_PICKAXE, 5, Group.B),
            new TradeItemDefinition<>(Items.GOLDEN_HOE, 5, Group.B),
            new TradeItemDefinition<>(Items.STONE_AXE, 3, Group.C),
            new TradeItemDefinition<>(Items.STONE_SHOVEL, 3, Group.C),
            new TradeItemDefinition<>(Items.IRON_AXE, 4, Group.C),
            new TradeItemDefinition<>(Items.IRON_SHOVEL, 4, Group.C),
            new TradeItemDefinition<>(Items.DIAMOND_AXE, 5, Group.C),
            new TradeItemDefinition<>(Items.DIAMOND_SHOVEL, 5, Group.C),
            new TradeItemDefinition<>(Items.WOODEN_AXE, 3, Group.D),
            new TradeItemDefinition<>(Items.WOODEN_SHOVEL, 3, Group.D),
            new TradeItemDefinition<>(Items.GOLDEN_AXE, 5, Group.D),
            new TradeItemDefinition<>(Items.GOLDEN_SHOVEL, 5, Group.D)
    );

    public static final List<TradeEnchantmentDefinition> ENCHANTS = List.of(
            new TradeEnchantmentDefinition(Enchantments.EFFICIENCY, 5),
            new TradeEnchantmentDefinition(Enchantments.SILK_TOUCH, 1),
            new TradeEnchantmentDefinition(Enchantments.FORTUNE, 3)
    );
}
