/*
 * Supplies the weaponsmith's trades from the item and enchantment tables in WeaponsmithData. Each
 * villager is put in group A or B by a coin flip. The group name and one chosen enchantment id
 * then drive the equipment offers at levels two, three and five: createEquipmentOffer takes the
 * table entry matching the tier and group, enchants it and prices it with calculatePrice. Group
 * B's level-two trade buys armadillo scutes instead, and level four gives a turtle-scute offer
 * only in the secondary slot. The hint trades show the chosen enchantment or group through their
 * cost items.
 */
package com.jalrerix.modifications.villager.professions;

import com.jalrerix.modifications.villager.core.TraderIterface;
import com.jalrerix.modifications.villager.data.WeaponsmithData;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.ItemCost;

public class Weaponsmith implements TraderIterface<WeaponsmithData.Group> {

    /**
     * Used by the item and scute trades; the hint trades pass 0.75f instead.
     */
    private static final float PRICE_MULTIPLIER = 0.05f;

    @Override
    public String professionName() {
        return "weaponsmith";
    }

    @Override
    public boolean replaceVanillaTrades() {
        return true;
    }

    @Override
    public List<TradeItemDefinition<WeaponsmithData.Group>> items() {
        return WeaponsmithData.ITEMS;
    }

    @Override
    public List<TradeEnchantmentDefinition> enchantments() {
        return WeaponsmithData.ENCHANTS;
    }

    @Override
    public String rollRandomGroup(RandomSource random) {
        // Returns a constant name, so the result can go through Group.valueOf in
        // createEquipmentOffer and parseGroup.
        return (random.nextBoolean() ? "A" : "B");
    }


    @Override
    public TradeDefinition createLevelTwoTrade(Villager villager, int tier, String groupStr, String selectedEnchantment, RandomSource random, Boolean isSecondary) {

        // Group A sells equipment, other groups buy armadillo scutes
        if (Objects.equals(groupStr, WeaponsmithData.Group.A.toString())) {
            return createEquipmentOffer(villager, tier, groupStr, selectedEnchantment, random, isSecondary);
        } else {
            // Three armadillo scutes buy one emerald, with 12 uses and 10 xp per trade.
            return new TradeDefinition(
                    new ItemCost(Items.ARMADILLO_SCUTE, 3),
                    Optional.empty(),
                    new ItemStack(Items.EMERALD),
                    12,
                    10,
                    PRICE_MULTIPLIER
            );
        }
    }

    @Override
    public TradeDefinition createLevelThreeTrade(Villager villager, int tier, String groupStr, String selectedEnchantment, RandomSource random, Boolean isSecondary) {
        return createEquipmentOffer(villager, tier, groupStr, selectedEnchantment, random, isSecondary);
    }

    @Override
    public TradeDefinition createLevelFourTrade(Villager villager, int tier, String groupStr, String selectedEnchantment, RandomSource random, Boolean isSecondary) {

        // Only the secondary slot gets the turtle-scute trade; the primary level-four slot gets
        // null here.
        if (isSecondary) {
            return new TradeDefinition(
                    new ItemCost(Items.TURTLE_SCUTE),
                    Optional.empty(),
                    new ItemStack(Items.EMERALD),
                    12,
                    10,
                    PRICE_MULTIPLIER
            );
        }

        return null;
    }

    @Override
    public TradeDefinition createLevelFiveTrade(Villager villager, int tier, String groupStr, String selectedEnchantment, RandomSource random, Boolean isSecondary) {
        return createEquipmentOffer(villager, tier, groupStr, selectedEnchantment, random, isSecondary);
    }


    private TradeDefinition createEquipmentOffer(Villager villager, int tier, String groupStr, String selectedEnchantment, RandomSource random, boolean isSecondary) {
        // groupStr must be the exact name of a Group constant; unlike parseGroup there is no
        // fallback here, so an unknown name throws IllegalArgumentException.
        WeaponsmithData.Group group = WeaponsmithData.Group.valueOf(groupStr);

        List<TradeItemDefinition<WeaponsmithData.Group>> possibleItems = items().stream()
                .filter(i -> i.tier() == tier && i.group() == group)
                .toList();

        // No table entry for this tier and group means no offer, which is how a group without
        // items at some level ends up empty.
        if (possibleItems.isEmpty()) return null;

        // The secondary slot takes the second matching entry, so a villager can offer two
        // different items at one level; with only one match both slots get the same item.
        int index = (isSecondary && possibleItems.size() > 1) ? 1 : 0;
        TradeItemDefinition<WeaponsmithData.Group> selected = possibleItems.get(index);

        ItemStack stack = new ItemStack(selected.item());
        // getHolderOrThrow below fails on any id that is not in this registry, so
        // selectedEnchantment must name a registered enchantment.
        Registry<Enchantment> registry = villager.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
        ResourceLocation loc = ResourceLocation.parse(selectedEnchantment);

        // Sweeping Edge on a non-sword is replaced by Unbreaking III
        if (loc.equals(Enchantments.SWEEPING_EDGE.location()) && !(stack.getItem() instanceof SwordItem)) {
            // Sweeping Edge on a non-sword item is swapped for Unbreaking III, so an axe still
            // carries an enchantment.
            stack.enchant(registry.getHolderOrThrow(Enchantments.UNBREAKING), 3);
        } else {
            // The level comes from the first ENCHANTS entry whose id string equals
            // selectedEnchantment; an id with no entry falls back to level 1.
            int level = enchantments().stream()
                    .filter(e -> e.enchantment().location().toString().equals(selectedEnchantment))
                    .findFirst()
                    .map(TradeEnchantmentDefinition::level)
                    .orElse(1);

            stack.enchant(registry.getHolderOrThrow(ResourceKey.create(Registries.ENCHANTMENT, loc)), level);
        }

        // The player pays emeralds plus one unenchanted item of the same kind and gets the
        // enchanted stack back.
        return new TradeDefinition(
                new ItemCost(Items.EMERALD, calculatePrice(tier, selected.item())),
                Optional.of(new ItemCost(stack.getItem(), 1)),
                stack,
                12,
                10,
                PRICE_MULTIPLIER
        );
    }

    @Override
    public int calculatePrice(int tier, Item item) {
        int base = 13;
        if (item instanceof AxeItem) base = 12;
        else if (item instanceof SwordItem) base = 15;

        // Tiers up to 3 use a multiplier of 1, and each tier above that adds 1 more. A sword at
        // tier 5 costs 15 × 3 = 45. At tier 7 it would be 15 × 5 = 75, which is capped at 64, the
        // size of one emerald stack. An axe at tier 4 costs 12 × 2 = 24.
        int multiplier = Math.max(1, tier - 2);
        return Math.min(base * multiplier, 64);
    }

    @Override
    public TradeDefinition createEnchantmentHint(TradeEnchantmentDefinition enchant) {
        // The default result is one emerald; only Knockback and the fallback branch replace it.
        ItemStack result = new ItemStack(Items.EMERALD);
        ResourceLocation loc = enchant.enchantment().location();
        ItemCost cost;

        if (loc.equals(Enchantments.FIRE_ASPECT.location())) {
            cost = new ItemCost(Items.CHARCOAL, 4);
        } else if (loc.equals(Enchantments.SMITE.location())) {
            cost = new ItemCost(Items.COAL, 4);
        } else if (loc.equals(Enchantments.KNOCKBACK.location())) {

            // Knockback is the only hint that sells an item: 36 emeralds buy a bell.
            cost = new ItemCost(Items.EMERALD, 36);
            result = new ItemStack(Items.BELL);
        } else if (loc.equals(Enchantments.LOOTING.location())) {
            cost = new ItemCost(Items.DIAMOND);
        } else if (loc.equals(Enchantments.SHARPNESS.location())) {

            cost = new ItemCost(Items.QUARTZ, 3);
        } else if (loc.equals(Enchantments.SWEEPING_EDGE.location())) {

            cost = new ItemCost(Items.AMETHYST_SHARD, 3);
        } else {

            // Any enchantment not matched above gets this trade: 30 flint for 12 emeralds.
            cost = new ItemCost(Items.FLINT, 30);
            result = new ItemStack(Items.EMERALD, 12);
        }

        return new TradeDefinition(cost, Optional.empty(), result, 12, 10, 0.75f);
    }

    @Override
    public TradeDefinition createGroupHint(Object group) {
        // The == check works because enum constants are singletons. Anything other than Group.A,
        // including B, null or a string, gets the iron-ingot trade.
        ItemCost cost = (group == WeaponsmithData.Group.A)
                ? new ItemCost(Items.STICK, 32)
                : new ItemCost(Items.IRON_INGOT, 4);

        return new TradeDefinition(
                cost,
                Optional.empty(),
                new ItemStack(Items.EMERALD),
                12,
                (group == WeaponsmithData.Group.A ? 5 : 10),
                0.75f
        );
    }

    @Override
    public WeaponsmithData.Group parseGroup(String groupName) {
        try {
            return WeaponsmithData.Group.valueOf(groupName);
        } catch (IllegalArgumentException e) {
            // An unknown name becomes group A, so stored data with a bad group still gives a
            // usable group.
            return WeaponsmithData.Group.A; // default fallback
        }
    }
}
