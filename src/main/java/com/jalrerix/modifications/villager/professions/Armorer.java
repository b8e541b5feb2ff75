/*
 * Builds armorer trades for TraderIterface from the ArmorerData tables. Level two returns fixed
 * offers: iron ingots for an emerald, or a bell for emeralds. Levels three to five all go through
 * createEquipmentOffer, which picks the armour piece for the requested tier and group, enchants it
 * at the level listed in ArmorerData, and prices it with calculatePrice. Primary and secondary
 * offers at the same tier differ only in which of the two matching pieces is chosen. Hint trades
 * map an enchantment or a group to a fixed purchase.
 */
package com.jalrerix.modifications.villager.professions;

import com.jalrerix.modifications.villager.core.TraderIterface;
import com.jalrerix.modifications.villager.data.ArmorerData;
import com.jalrerix.modifications.villager.data.ArmorerData.Group;
import com.jalrerix.modifications.villager.util.TradeDefinition;
import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeItemDefinition;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.ItemCost;

public class Armorer implements TraderIterface<Group> {

    /**
     * Used by every offer except the two hint trades, which pass 0.75F instead.
     */
    private static final float PRICE_MULTIPLIER = 0.05F;

    @Override
    public String professionName() { return "armorer"; }

    @Override
    public boolean replaceVanillaTrades() { return true; }

    @Override
    public List<TradeItemDefinition<Group>> items() { return ArmorerData.ITEMS; }

    @Override
    public List<TradeEnchantmentDefinition> enchantments() { return ArmorerData.ENCHANTS; }

    @Override
    public String rollRandomGroup(RandomSource random) {
        // Each group is equally likely, and the returned enum name is turned back into a Group by
        // Group.valueOf in createEquipmentOffer.
        return random.nextBoolean() ? Group.UPPER.toString() : Group.LOWER.toString();
    }

    @Override
    public TradeDefinition createLevelTwoTrade(Villager villager, int tier, String groupStr, String enchantId,
                                               RandomSource random, Boolean isSecondary) {
        // isSecondary is a boxed Boolean, so a null value throws NullPointerException here; the
        // tier, group and enchantment arguments are not read at this level.
        if (!isSecondary) {
            return new TradeDefinition(
                    new ItemCost(Items.IRON_INGOT, 4),
                    Optional.empty(),
                    new ItemStack(Items.EMERALD),
                    12, 12, PRICE_MULTIPLIER
            );
        } else {
            return new TradeDefinition(
                    new ItemCost(Items.EMERALD, 36),
                    Optional.empty(),
                    new ItemStack(Items.BELL),
                    5, 34, PRICE_MULTIPLIER
            );
        }
    }

    @Override
    public TradeDefinition createLevelThreeTrade(Villager villager, int tier, String groupStr, String enchantId,
                                                 RandomSource random, Boolean isSecondary) {
        // Passing the Boolean into the primitive parameter unboxes it, so a null isSecondary
        // throws at all three equipment levels.
        return createEquipmentOffer(villager, tier, groupStr, enchantId, random, isSecondary);
    }

    @Override
    public TradeDefinition createLevelFourTrade(Villager villager, int tier, String groupStr, String enchantId,
                                                RandomSource random, Boolean isSecondary) {
        return createEquipmentOffer(villager, tier, groupStr, enchantId, random, isSecondary);
    }

    @Override
    public TradeDefinition createLevelFiveTrade(Villager villager, int tier, String groupStr, String enchantId,
                                                RandomSource random, Boolean isSecondary) {
        return createEquipmentOffer(villager, tier, groupStr, enchantId, random, isSecondary);
    }

    private TradeDefinition createEquipmentOffer(Villager villager, int tier, String groupStr,
                                                 String enchantId, RandomSource random, boolean isSecondary) {
        // Unlike parseGroup, valueOf throws IllegalArgumentException for an unknown name instead
        // of falling back to UPPER.
        Group group = Group.valueOf(groupStr);
        // For tier 4 and UPPER this keeps IRON_HELMET and IRON_CHESTPLATE, in ArmorerData order.
        List<TradeItemDefinition<Group>> possibleItems = items().stream()
                .filter(i -> i.tier() == tier && i.group() == group)
                .toList();

        // A tier with no entries, such as 2 or 6, yields null rather than an offer.
        if (possibleItems.isEmpty()) return null;

        // The primary slot takes the first match and the secondary slot the second; if only one
        // item matched, both slots get that same item.
        int index = (isSecondary && possibleItems.size() > 1) ? 1 : 0;
        TradeItemDefinition<Group> selected = possibleItems.get(index);
        ItemStack stack = new ItemStack(selected.item());

        Registry<Enchantment> registry = villager.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
        ResourceLocation loc = ResourceLocation.parse(enchantId);

        // The level comes from the first ArmorerData entry whose full id string equals enchantId,
        // so "minecraft:protection" gets 4. An id that is not listed, or one written without its
        // namespace, still parses above but matches nothing here and gets level 1.
        int level = enchantments().stream()
                .filter(e -> e.enchantment().location().toString().equals(enchantId))
                .findFirst()
                .map(TradeEnchantmentDefinition::level)
                .orElse(1);

        // getHolderOrThrow throws if the id is not a registered enchantment, so an unknown
        // enchantment fails here instead of returning null.
        stack.enchant(registry.getHolderOrThrow(ResourceKey.create(Registries.ENCHANTMENT, loc)), level);

        // The buyer pays emeralds plus one of the same item and receives the enchanted stack.
        return new TradeDefinition(
                new ItemCost(Items.EMERALD, calculatePrice(tier, selected.item())),
                Optional.of(new ItemCost(stack.getItem(), 1)),
                stack, 12, 10, PRICE_MULTIPLIER
        );
    }

    @Override
    public int calculatePrice(int tier, Item item) {
        // Non-armour items, and armour types not covered by the switch, start from 13.
        int base = 13;
        if (item instanceof ArmorItem armor) {
            base = switch (armor.getType()) {
                case HELMET -> 12;
                case CHESTPLATE -> 18;
                case LEGGINGS -> 15;
                case BOOTS -> 9;
                default -> 13;
            };
        }
        // Tier 3 keeps the base, tier 4 doubles it and tier 5 triples it: a diamond chestplate
        // costs 18 × 3 = 54 emeralds and an iron helmet 12 × 2 = 24. Tiers below 3 still use a
        // multiplier of 1, and the result is capped at 64.
        int multiplier = Math.max(1, tier - 2);
        return Math.min(base * multiplier, 64);
    }

    @Override
    public Group parseGroup(String groupName) {
        // An unrecognised name falls back to UPPER.
        try { return Group.valueOf(groupName); } catch (IllegalArgumentException e) { return Group.UPPER; }
    }

    // --- Hint Trading Logic ---
    @Override
    public TradeDefinition createEnchantmentHint(TradeEnchantmentDefinition enchant) {
        ItemCost cost;
        ResourceLocation loc = enchant.enchantment().location();

        // Enchantments are compared by registry location, and any enchantment other than these
        // three is bought against one iron bar.
        if (loc.equals(Enchantments.PROTECTION.location())) {
            cost = new ItemCost(Items.SHIELD, 1);
        } else if (loc.equals(Enchantments.FIRE_PROTECTION.location())) {
            cost = new ItemCost(Items.CHARCOAL, 4);
        } else if (loc.equals(Enchantments.BLAST_PROTECTION.location())) {
            cost = new ItemCost(Items.COAL, 4);
        } else {
            cost = new ItemCost(Items.IRON_BARS, 1);
        }

        // Every enchantment hint buys its cost item for one emerald.
        return new TradeDefinition(cost, Optional.empty(), new ItemStack(Items.EMERALD),
                12, 10, 0.75F);
    }

    @Override
    public TradeDefinition createGroupHint(Object group) {
        // The group is compared by identity with the UPPER constant, so LOWER, null or a group
        // passed as the String "UPPER" all get chainmail leggings.
        Item costItem = (group == ArmorerData.Group.UPPER) ? Items.CHAINMAIL_HELMET : Items.CHAINMAIL_LEGGINGS;
        return new TradeDefinition(new ItemCost(Items.EMERALD, 4),
                Optional.empty(),
                new ItemStack(costItem), 12, 10, 0.75F);
    }
}
