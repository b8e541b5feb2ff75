/*
 * Holds the librarian's one sellable item, a tier-1 bookshelf, and its Unbreaking enchantment
 * entries.
 */
package com.jalrerix.modifications.villager.data;

import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeItemDefinition;

import java.util.List;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class LibrarianData {

    public enum Group {
        UTILITY
    }

    public static final List<TradeItemDefinition<Group>> ITEMS = List.of(
            new TradeItemDefinition<>(Items.BOOKSHELF, 1, Group.UTILITY)
    );

    /**
     * Unbreaking is listed twice, at 3 and then at 2, so a first-match lookup by id, like
     * Armorer's, resolves it to level 3.
     */
    public static final List<TradeEnchantmentDefinition> ENCHANTS = List.of(
            new TradeEnchantmentDefinition(Enchantments.UNBREAKING, 3),
            new TradeEnchantmentDefinition(Enchantments.UNBREAKING, 2)
    );
}
