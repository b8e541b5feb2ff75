/*
 * Builds the fletcher's trade offers as TradeDefinition values for a caller working through
 * TraderIterface. It supplies hint trades per group and per enchantment, plus a primary and a
 * secondary offer for each of levels two to five. rollRandomGroup returns a group as a string, and
 * parseGroup reads it back. At level three, the group and an enchantment id choose an enchanted
 * bow or crossbow, whose emerald price comes from calculatePrice. Item and enchantment lists come
 * from FletcherData, and every offer passes the same PRICE_MULTIPLIER constant as its last
 * argument.
 */
package com.jalrerix.modifications.villager.professions;

import com.jalrerix.modifications.villager.core.TraderIterface;
import com.jalrerix.modifications.villager.data.FletcherData;
import com.jalrerix.modifications.villager.util.TradeDefinition;
import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeItemDefinition;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.ItemCost;

public class Fletcher implements TraderIterface<FletcherData.Group> {

    /**
     * Passed unchanged as the last argument of every TradeDefinition this class builds.
     */
    private static final float PRICE_MULTIPLIER = 0.05f;

    @Override
    public String professionName() {
        return "fletcher";
    }

    @Override
    public boolean replaceVanillaTrades() {
        return true;
    }

    @Override
    public List<TradeItemDefinition<FletcherData.Group>> items() {
        return FletcherData.ITEMS;
    }

    @Override
    public List<TradeEnchantmentDefinition> enchantments() {
        return FletcherData.ENCHANTS;
    }

    @Override
    public String rollRandomGroup(RandomSource random) {
        // One float roll falls into three bands: below 0.1 gives MASTER (10%), 0.1 up to 0.55
        // gives BOW (45%), and the rest gives CROSSBOW (45%); for example, a roll of 0.3 yields
        // BOW. The strings are Group constant names, so parseGroup turns them back into the enum.
        float roll = random.nextFloat();
        if (roll < 0.1F) return "MASTER";
        return roll < 0.55F ? "BOW" : "CROSSBOW";
    }

    @Override
    public TradeDefinition createGroupHint(Object group) {
        // The cast throws ClassCastException for anything other than a FletcherData.Group. The
        // switch expression names all three constants, so it needs no default. Each group gets a
        // fixed hint: a bow bought for 3 emeralds, a crossbow bought for 4, or 7 wheat with 2
        // white wool sold for a target.
        return switch ((FletcherData.Group) group) {
            case BOW -> new TradeDefinition(new ItemCost(Items.BOW, 1), Optional.empty(), new ItemStack(Items.EMERALD, 3), 12, 25, PRICE_MULTIPLIER);
            case CROSSBOW -> new TradeDefinition(new ItemCost(Items.CROSSBOW, 1), Optional.empty(), new ItemStack(Items.EMERALD, 4), 12, 25, PRICE_MULTIPLIER);
            case MASTER -> new TradeDefinition(new ItemCost(Items.WHEAT, 7), Optional.of(new ItemCost(Items.WHITE_WOOL, 2)), new ItemStack(Items.TARGET, 1), 12, 10, PRICE_MULTIPLIER);
        };
    }

    @Override
    public TradeDefinition createEnchantmentHint(TradeEnchantmentDefinition enchant) {
        // Enchantments are compared by the ResourceLocation of their key, so only the seven listed
        // bow and crossbow enchantments get their own resource; each branch sets the item and how
        // many of it the villager asks for.
        ResourceLocation loc = enchant.enchantment().location();
        Item hintItem;
        // Stays 1 for enchantments not listed below, so the book fallback asks for one book.
        int count = 1;

        // Prüft gezielt auf Fletcher-Zauber
        if (loc.equals(Enchantments.PUNCH.location())) {
            hintItem = Items.SLIME_BALL; count = 4;
        } else if (loc.equals(Enchantments.FLAME.location())) {
            hintItem = Items.FIRE_CHARGE; count = 3;
        } else if (loc.equals(Enchantments.INFINITY.location())) {
            hintItem = Items.ECHO_SHARD; count = 1;
        } else if (loc.equals(Enchantments.POWER.location())) {
            hintItem = Items.QUARTZ; count = 5;
        } else if (loc.equals(Enchantments.QUICK_CHARGE.location())) {
            hintItem = Items.SUGAR; count = 12;
        } else if (loc.equals(Enchantments.MULTISHOT.location())) {
            hintItem = Items.ARROW; count = 5;
        } else if (loc.equals(Enchantments.PIERCING.location())) {
            hintItem = Items.IRON_INGOT; count = 4;
        } else {
            hintItem = Items.BOOK;
        }
        // Every enchantment hint pays one emerald for count of hintItem; for example, Quick Charge
        // asks 12 sugar and Infinity one echo shard.
        return new TradeDefinition(new ItemCost(hintItem, count), Optional.empty(), new ItemStack(Items.EMERALD), 12, 10, PRICE_MULTIPLIER);
    }

    @Override
    public TradeDefinition createLevelTwoTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        // The secondary offer takes 26 flint and the primary 32 sticks, each for one emerald;
        // tier, group, enchantment and random play no part here.
        Item resource = isSecondary ? Items.FLINT : Items.STICK;
        int count = isSecondary ? 26 : 32;
        return new TradeDefinition(new ItemCost(resource, count), Optional.empty(), new ItemStack(Items.EMERALD), 16, 5, PRICE_MULTIPLIER);
    }

    @Override
    public TradeDefinition createLevelThreeTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        FletcherData.Group group = parseGroup(groupStr);
        // A non-MASTER secondary slot always gets the 20-string trade; a MASTER secondary falls
        // through and builds an enchanted weapon like the primary.
        if (isSecondary && group != FletcherData.Group.MASTER) {
            return new TradeDefinition(new ItemCost(Items.STRING, 20), Optional.empty(), new ItemStack(Items.EMERALD), 12, 10, PRICE_MULTIPLIER);
        }

        Item baseItem;
        if (group == FletcherData.Group.MASTER) {
            // MASTER picks bow or crossbow with a fair coin, while BOW and CROSSBOW use their own
            // weapon.
            baseItem = random.nextBoolean() ? Items.BOW : Items.CROSSBOW;
        } else {
            baseItem = (group == FletcherData.Group.BOW) ? Items.BOW : Items.CROSSBOW;
        }

        // Matches enchantId against each definition's location string; a null or unknown id finds
        // nothing and leads to the arrow fallback at the end.
        TradeEnchantmentDefinition enchantDef = enchantments().stream()
                .filter(e -> e.enchantment().location().toString().equals(enchantId))
                .findFirst().orElse(null);

        if (enchantDef != null) {
            ItemStack result = new ItemStack(baseItem);
            // registryOrThrow and getHolderOrThrow throw if the level has no enchantment registry
            // or the key is not registered in it.
            Registry<Enchantment> registry = villager.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
            var holder = registry.getHolderOrThrow(enchantDef.enchantment());
            // If the enchantment cannot apply to the chosen weapon, the offer drops to the arrow
            // fallback. Otherwise the buyer pays calculatePrice emeralds plus one plain copy of
            // the weapon, and gets it back enchanted at the listed level.
            if (holder.value().canEnchant(result)) {
                result.enchant(holder, enchantDef.level());
                return new TradeDefinition(new ItemCost(Items.EMERALD, calculatePrice(tier, baseItem)), Optional.of(new ItemCost(baseItem, 1)), result, 12, 10, PRICE_MULTIPLIER);
            }
        }
        // Fallback offer: one flint and two sticks for three arrows.
        return new TradeDefinition(new ItemCost(Items.FLINT, 1), Optional.of(new ItemCost(Items.STICK, 2)), new ItemStack(Items.ARROW, 3), 12, 10, PRICE_MULTIPLIER);
    }

    @Override
    public TradeDefinition createLevelFourTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        // The secondary offer buys two tripwire hooks for five emeralds; the primary sells four
        // arrows for one emerald.
        if (isSecondary) {
            return new TradeDefinition(new ItemCost(Items.TRIPWIRE_HOOK, 2), Optional.empty(), new ItemStack(Items.EMERALD, 5), 12, 15, PRICE_MULTIPLIER);
        }
        return new TradeDefinition(new ItemCost(Items.EMERALD), Optional.empty(), new ItemStack(Items.ARROW, 4), 12, 15, PRICE_MULTIPLIER);
    }

    @Override
    public TradeDefinition createLevelFiveTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        if (!isSecondary) {
            // Primary: 8 emeralds and 5 plain arrows become 5 spectral arrows.
            return new TradeDefinition(new ItemCost(Items.EMERALD, 8), Optional.of(new ItemCost(Items.ARROW, 5)), new ItemStack(Items.SPECTRAL_ARROW, 5), 12, 30, PRICE_MULTIPLIER);
        } else {
            ItemStack tippedArrow = new ItemStack(Items.TIPPED_ARROW, 5);

            //Daten werden zufaellig
            ResourceKey<Potion> effect = switch (random.nextInt(3)) {
                case 0 -> Potions.LONG_POISON.getKey();
                case 1 -> Potions.LUCK.getKey();
                default -> Potions.SLOWNESS.getKey();
            };

            // Zugehoerigen Effekt setzen
            Registry<Potion> registry = villager.level().registryAccess().registryOrThrow(Registries.POTION);
            assert effect != null;
            // The key is resolved through the level's potion registry, so PotionContents holds a
            // registered holder; all five arrows in the stack carry that potion.
            tippedArrow.set(DataComponents.POTION_CONTENTS, new PotionContents(registry.getHolderOrThrow(effect)));

            return new TradeDefinition(new ItemCost(Items.EMERALD, 12), Optional.of(new ItemCost(Items.ARROW, 5)), tippedArrow, 8, 30, PRICE_MULTIPLIER);
        }
    }

    @Override
    public int calculatePrice(int tier, Item item) {
        // Tier is ignored: a crossbow costs 18 emeralds, and anything else, including a bow, costs
        // 20.
        return (item == Items.CROSSBOW) ? 18 : 20;
    }

    @Override
    public FletcherData.Group parseGroup(String groupName) {
        // Catching every Exception covers both an unknown name (IllegalArgumentException) and a
        // null one (NullPointerException); both become BOW.
        try { return FletcherData.Group.valueOf(groupName); } catch (Exception e) { return FletcherData.Group.BOW; }
    }
}
