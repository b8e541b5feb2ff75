/*
 * Describes a profession's custom trade set, generic over the group type G that a stored group
 * string parses into. When a villager has no stored data, TradeFactory rolls a group and an
 * enchantment and saves them as strings. It then calls the hint methods for tier 1 and the
 * matching createLevel method for tiers 2 to 5.
 */
package com.jalrerix.modifications.villager.core;

import com.jalrerix.modifications.villager.util.TradeDefinition;
import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeItemDefinition;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;

//Contract for a villager profession that offers custom trades in addition to or instead of vanilla trades
public interface TraderIterface<G>{

    String professionName();

    /**
     * When true, every vanilla tier list is cleared before the custom listings are added.
     */
    boolean replaceVanillaTrades();

    List<TradeItemDefinition<G>> items();

    /**
     * Must not be empty: TradeFactory picks a random index from it and falls back to its first
     * entry.
     */
    List<TradeEnchantmentDefinition> enchantments();

    String rollRandomGroup(RandomSource random);

    TradeDefinition createEnchantmentHint(TradeEnchantmentDefinition enchant);

    /**
     * Receives the result of parseGroup, typed as Object.
     */
    TradeDefinition createGroupHint(Object group);

    /**
     * A null result means no offer for that listing; the same holds for each createLevel method.
     */
    TradeDefinition createLevelTwoTrade(Villager villager, int tier, String group, String enchantId, RandomSource random, Boolean isSecondary);

    TradeDefinition createLevelThreeTrade(Villager villager, int tier, String group, String enchantId, RandomSource random, Boolean isSecondary);

    TradeDefinition createLevelFourTrade(Villager villager, int tier, String group, String enchantId, RandomSource random, Boolean isSecondary);

    TradeDefinition createLevelFiveTrade(Villager villager, int tier, String group, String enchantId, RandomSource random, Boolean isSecondary);

    int calculatePrice(int level, Item item);

    /**
     * Turns the stored group string back into G for createGroupHint.
     */
    G parseGroup(String group);
}
