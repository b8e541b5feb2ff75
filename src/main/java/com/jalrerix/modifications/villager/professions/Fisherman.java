/*
 * Builds fisherman trades for TraderIterface, with a single TRIDENT group and enchantments taken
 * from FishermanData. Most levels return fixed offers chosen by isSecondary. Level three's
 * secondary slot sells a trident enchanted with the requested enchantment at its listed level, and
 * level five's secondary slot sells a Luck of the Sea III fishing rod. The primary slot at levels
 * three and five returns null. Hint trades buy a themed item for one emerald or sell a nautilus
 * shell.
 */
package com.jalrerix.modifications.villager.professions;

import com.jalrerix.modifications.villager.core.TraderIterface;
import com.jalrerix.modifications.villager.data.FishermanData;
import com.jalrerix.modifications.villager.data.FishermanData.Group;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.ItemCost;

public class Fisherman implements TraderIterface<Group> {

    /**
     * Used by every fisherman offer, hint trades included.
     */
    private static final float PRICE_MULTIPLIER = 0.05F;

    @Override
    public String professionName() { return "fisherman"; }

    @Override
    public boolean replaceVanillaTrades() { return true; }

    @Override
    public List<TradeItemDefinition<Group>> items() { return FishermanData.ITEMS; }

    @Override
    public List<TradeEnchantmentDefinition> enchantments() { return FishermanData.ENCHANTS; }

    @Override
    public String rollRandomGroup(RandomSource random) {
        // The random source is not read; every roll gives the only group.
        return Group.TRIDENT.toString();
    }

    @Override
    public TradeDefinition createLevelTwoTrade(Villager villager, int tier, String groupStr, String enchantId,
                                               RandomSource random, Boolean isSecondary) {
        // A null isSecondary throws NullPointerException on unboxing. The secondary slot buys 13
        // salmon for one emerald, and the primary slot sells a campfire for one emerald.
        if (isSecondary) {
            return new TradeDefinition(
                    new ItemCost(Items.SALMON, 13),
                    Optional.empty(),
                    new ItemStack(Items.EMERALD),
                    16, 10, PRICE_MULTIPLIER
            );
        } else {
            return new TradeDefinition(
                    new ItemCost(Items.EMERALD, 1),
                    Optional.empty(),
                    new ItemStack(Items.CAMPFIRE, 1),
                    12, 10, PRICE_MULTIPLIER
            );
        }
    }

    @Override
    public TradeDefinition createLevelThreeTrade(Villager villager, int tier, String groupStr, String enchantId,
                                                 RandomSource random, Boolean isSecondary) {
        if (isSecondary) {
            ItemStack stack = new ItemStack(Items.TRIDENT);
            // The registry is fetched and enchantId is parsed before the list check, so a
            // malformed id throws here even if it would not be listed.
            Registry<Enchantment> registry = villager.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
            ResourceLocation loc = ResourceLocation.parse(enchantId);

            // Unlike Armorer, an enchantment absent from FishermanData produces no offer rather
            // than a level-1 default, and matching needs the full "namespace:path" form.
            TradeEnchantmentDefinition selectedEnchant = enchantments().stream()
                    .filter(e -> e.enchantment().location().toString().equals(enchantId))
                    .findFirst()
                    .orElse(null);

            if (selectedEnchant == null) return null;

            // For example, "minecraft:impaling" gives Impaling V and "minecraft:channeling" gives
            // Channeling I.
            stack.enchant(registry.getHolderOrThrow(ResourceKey.create(Registries.ENCHANTMENT, loc)), selectedEnchant.level());

            // The price is calculatePrice's flat 22 emeralds plus one trident; groupStr and random
            // are not read.
            return new TradeDefinition(
                    new ItemCost(Items.EMERALD, calculatePrice(tier, stack.getItem())),
                    Optional.of(new ItemCost(Items.TRIDENT, 1)),
                    stack,
                    12, 20, PRICE_MULTIPLIER
            );
        }
        // The primary slot at this level has no offer.
        return null;
    }

    @Override
    public TradeDefinition createLevelFourTrade(Villager villager, int tier, String groupStr, String enchantId,
                                                RandomSource random, Boolean isSecondary) {
        // Both slots buy goods for one emerald: six tropical fish for the secondary slot or
        // thirteen string for the primary slot.
        if (isSecondary) {
            return new TradeDefinition(
                    new ItemCost(Items.TROPICAL_FISH, 6),
                    Optional.empty(),
                    new ItemStack(Items.EMERALD),
                    12, 20, PRICE_MULTIPLIER
            );
        } else {
            return new TradeDefinition(
                    new ItemCost(Items.STRING, 13),
                    Optional.empty(),
                    new ItemStack(Items.EMERALD),
                    12, 15, PRICE_MULTIPLIER
            );
        }
    }

    @Override
    public TradeDefinition createLevelFiveTrade(Villager villager, int tier, String groupStr, String enchantId,
                                                RandomSource random, Boolean isSecondary) {
        if (isSecondary) {
            ItemStack rod = new ItemStack(Items.FISHING_ROD);
            Registry<Enchantment> registry = villager.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);

            // Luck of the Sea is applied at level 3 straight from its key, independent of
            // enchantId and FishermanData.
            rod.enchant(registry.getHolderOrThrow(Enchantments.LUCK_OF_THE_SEA), 3);

            // The buyer gives 8 emeralds and one fishing rod in exchange for the enchanted rod.
            return new TradeDefinition(
                    new ItemCost(Items.EMERALD, 8),
                    Optional.of(new ItemCost(rod.getItem(), 1)),
                    rod,
                    12, 30, PRICE_MULTIPLIER
            );
        }
        // The primary slot at this level has no offer.
        return null;
    }

    @Override
    public int calculatePrice(int tier, Item item) {
        // Every tier and item costs 22 emeralds, so both arguments are ignored.
        return 22;
    }

    @Override
    public TradeDefinition createEnchantmentHint(TradeEnchantmentDefinition enchant) {
        ItemCost cost;
        ResourceLocation loc = enchant.enchantment().location();

        // Any enchantment other than these four falls through to the 20-cod branch.
        if (loc.equals(Enchantments.IMPALING.location())) {
            cost = new ItemCost(Items.PRISMARINE_SHARD, 8);
        } else if (loc.equals(Enchantments.LOYALTY.location())) {
            cost = new ItemCost(Items.FISHING_ROD, 1);
        } else if (loc.equals(Enchantments.RIPTIDE.location())) {
            cost = new ItemCost(Items.PRISMARINE_CRYSTALS, 4);
        } else if (loc.equals(Enchantments.CHANNELING.location())) {
            cost = new ItemCost(Items.LIGHTNING_ROD, 1);
        } else {
            cost = new ItemCost(Items.COD, 20);
        }

        // Each enchantment hint buys its cost item for one emerald, using PRICE_MULTIPLIER,
        // whereas Armorer's hints use 0.75F.
        return new TradeDefinition(cost, Optional.empty(), new ItemStack(Items.EMERALD),
                12, 10, PRICE_MULTIPLIER);
    }

    @Override
    public TradeDefinition createGroupHint(Object group) {
        // The group argument is ignored, so the one group hint always sells a nautilus shell for 9
        // emeralds.
        return new TradeDefinition(new ItemCost(Items.EMERALD, 9),
                Optional.empty(),
                new ItemStack(Items.NAUTILUS_SHELL), 4, 20, PRICE_MULTIPLIER);
    }

    @Override
    public Group parseGroup(String groupName) {
        // groupName is never read, so null and unknown names also return TRIDENT.
        return Group.TRIDENT; // Fisherman has only one group
    }
}
