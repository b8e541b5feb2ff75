/*
 * Builds toolsmith offers through TraderIterface around the groups A to D named in ToolsmithData.
 * Levels three and five, and level four for groups other than B and D, go through
 * createEquipmentOffer. That method picks a tool from ToolsmithData.ITEMS by tier and group,
 * enchants it with enchantId and prices it through calculatePrice. Level two, and level four for B
 * and D, return a fixed trade for the secondary slot and null for the primary. Group strings come
 * from rollRandomGroup as toString values and are read back with valueOf. The two hint trades pass
 * 0.75f as their last argument, while all other offers pass PRICE_MULTIPLIER.
 */
package com.jalrerix.modifications.villager.professions;

import com.jalrerix.modifications.villager.core.TraderIterface;
import com.jalrerix.modifications.villager.data.ToolsmithData;
import com.jalrerix.modifications.villager.util.TradeDefinition;
import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeItemDefinition;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.ItemCost;

public class Toolsmith implements TraderIterface<ToolsmithData.Group> {

    /**
     * Passed by every offer except the two hint trades, which use 0.75f instead.
     */
    private static final float PRICE_MULTIPLIER = 0.05f;

    @Override
    public String professionName() { return "toolsmith"; }

    @Override
    public boolean replaceVanillaTrades() { return true; }

    @Override
    public List<TradeItemDefinition<ToolsmithData.Group>> items() { return ToolsmithData.ITEMS; }

    @Override
    public List<TradeEnchantmentDefinition> enchantments() { return ToolsmithData.ENCHANTS; }

    @Override
    public String rollRandomGroup(RandomSource random) {
        ToolsmithData.Group[] values = ToolsmithData.Group.values();
        // Each constant is equally likely; with the four groups A to D named in createGroupHint's
        // switch, each has a 1 in 4 chance.
        return values[random.nextInt(values.length)].toString();
    }

    @Override
    public TradeDefinition createLevelTwoTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        // Only the secondary slot has a level-two offer, 32 sticks for one emerald; the primary
        // gets null.
        if (isSecondary) {
            // Zweites Angebot: Sticks gegen Smaragd
            return new TradeDefinition(
                    new ItemCost(Items.STICK, 32),
                    Optional.empty(),
                    new ItemStack(Items.EMERALD),
                    12, 10, PRICE_MULTIPLIER
            );
        }
        return null;
    }

    @Override
    public TradeDefinition createLevelThreeTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        return createEquipmentOffer(villager, tier, groupStr, enchantId, random, isSecondary);
    }

    @Override
    public TradeDefinition createLevelFourTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        // Groups B and D get no equipment at level four: their secondary offer sells a bell for 36
        // emeralds, and their primary is null.
        if (Objects.equals(groupStr, ToolsmithData.Group.B.toString()) ||
                Objects.equals(groupStr, ToolsmithData.Group.D.toString())) {
            if (isSecondary) {
                // Zweites Angebot: Smaragde gegen Glocke
                return new TradeDefinition(
                        new ItemCost(Items.EMERALD, 36),
                        Optional.empty(),
                        new ItemStack(Items.BELL),
                        12, 10, PRICE_MULTIPLIER
                );
            }
            return null;
        }
        return createEquipmentOffer(villager, tier, groupStr, enchantId, random, isSecondary);
    }

    @Override
    public TradeDefinition createLevelFiveTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        return createEquipmentOffer(villager, tier, groupStr, enchantId, random, isSecondary);
    }

    /**
     * Gemeinsame Logik für die Erstellung von Equipment-Angeboten für verschiedene Level.
     */
    private TradeDefinition createEquipmentOffer(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, boolean isSecondary) {

        // Unlike parseGroup, a name that matches no constant makes valueOf throw
        // IllegalArgumentException here rather than falling back.
        ToolsmithData.Group group = ToolsmithData.Group.valueOf(groupStr);

        // Holt alle Items aus der ToolsmithData, die zur angeforderten Gruppe und zum angeforderten Tier passen.
        List<TradeItemDefinition<ToolsmithData.Group>> possibleItems = items().stream()
                .filter(i -> i.tier() == tier && i.group() == group)
                .toList();

        // No item defined for this tier and group means no offer.
        if (possibleItems.isEmpty()) {
            return null;
        }

        // The primary takes the first matching item and the secondary the second. With a single
        // match both slots get the same item; for example, a list holding one pickaxe gives index
        // 0 either way.
        int index = (isSecondary && possibleItems.size() > 1) ? 1 : 0;
        TradeItemDefinition<ToolsmithData.Group> selected = possibleItems.get(index);

        // Item verzaubern
        ItemStack stack = new ItemStack(selected.item());

        // ResourceLocation.parse rejects a malformed id, and getHolderOrThrow below throws for an
        // unregistered one, so this method needs enchantId to name a registered enchantment.
        Registry<Enchantment> registry = villager.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
        ResourceLocation loc = ResourceLocation.parse(enchantId);

        // The level comes from the first ENCHANTS entry whose location string equals enchantId, or
        // 1 if none does.
        int level = enchantments().stream()
                .filter(e -> e.enchantment().location().toString().equals(enchantId))
                .findFirst()
                .map(TradeEnchantmentDefinition::level)
                .orElse(1);

        stack.enchant(registry.getHolderOrThrow(ResourceKey.create(Registries.ENCHANTMENT, loc)), level);

        // The buyer pays calculatePrice emeralds plus one unenchanted copy of the same item, and
        // gets the enchanted stack back.
        return new TradeDefinition(
                new ItemCost(Items.EMERALD, calculatePrice(tier, selected.item())),
                Optional.of(new ItemCost(stack.getItem(), 1)),
                stack,
                12, 15, PRICE_MULTIPLIER
        );
    }

    @Override
    public int calculatePrice(int tier, Item item) {
        // Base price by tool class; anything that is not a hoe, shovel, axe or pickaxe keeps 13.
        int base = 13;
        // Check what kind of tool it is
        if (item instanceof HoeItem) {
            base = 9;
        } else if (item instanceof ShovelItem || item instanceof AxeItem) {
            base = 12;
        } else if (item instanceof PickaxeItem) {
            base = 15;
        }

        // Tiers up to 3 keep the base, and each tier above raises the multiplier by one, with the
        // result capped at 64. For example, a pickaxe at tier 5 costs 15 times 3 = 45, at tier 7
        // its 75 is cut to 64, and an axe at tier 4 costs 24.
        int multiplier = Math.max(1, tier - 2);
        return Math.min(base * multiplier, 64);
    }

    @Override
    public TradeDefinition createEnchantmentHint(TradeEnchantmentDefinition enchant) {
        ResourceLocation loc = enchant.enchantment().location();
        ItemCost cost;

        // WICHTIG: Nutzt EFFICIENCY und SILK_TOUCH statt die Toolsmithdata Klasse?
        if (loc.equals(Enchantments.EFFICIENCY.location())) {
            cost = new ItemCost(Items.IRON_NUGGET, 32);
        } else if (loc.equals(Enchantments.SILK_TOUCH.location())) {
            cost = new ItemCost(Items.STRING, 12);
        } else {
            cost = new ItemCost(Items.IRON_INGOT, 4); // Fallback
        }

        // Only Efficiency and Silk Touch have their own cost; any other enchantment asks 4 iron
        // ingots, and all three pay one emerald.
        return new TradeDefinition(cost, Optional.empty(), new ItemStack(Items.EMERALD), 12, 10, 0.75f);
    }

    @Override
    public TradeDefinition createGroupHint(Object group) {
        // The cast throws for anything other than a ToolsmithData.Group. The switch covers A to D
        // without a default, so each group maps to one fixed resource.
        Item costItem = switch ((ToolsmithData.Group) group) {
            case A -> Items.COAL;
            case B -> Items.CHARCOAL;
            case C -> Items.FLINT;
            case D -> Items.DIAMOND;
        };

        // The amount follows the group: C asks 24 flint, D one diamond, and A or B four coal or
        // charcoal, each for one emerald.
        int amount = (group == ToolsmithData.Group.C) ? 24 : (group == ToolsmithData.Group.D) ? 1 : 4;

        return new TradeDefinition(new ItemCost(costItem, amount), Optional.empty(), new ItemStack(Items.EMERALD), 12, 10, 0.75f);
    }

    @Override
    public ToolsmithData.Group parseGroup(String groupName) {
        try {
            // Only IllegalArgumentException, thrown for a name matching no constant, falls back to
            // A; any other exception propagates.
            return ToolsmithData.Group.valueOf(groupName);
        } catch (IllegalArgumentException e) {
            return ToolsmithData.Group.A;
        }
    }
}
