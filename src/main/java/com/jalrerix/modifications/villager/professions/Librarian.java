/*
 * Supplies librarian offers through TraderIterface using the single group UTILITY: rollRandomGroup
 * always returns it, and parseGroup returns it whatever its input. Most levels choose between two
 * fixed offers by isSecondary. Level four adds a random pick between compass and clock. The
 * secondary level-five offer turns a plain book into an enchanted book, using enchantId, the
 * villager's enchantment registry and the level listed in LibrarianData.ENCHANTS. Every offer
 * passes the same PRICE_MULTIPLIER constant, and the class holds no other state.
 */
package com.jalrerix.modifications.villager.professions;

import com.jalrerix.modifications.villager.core.TraderIterface;
import com.jalrerix.modifications.villager.data.LibrarianData;
import com.jalrerix.modifications.villager.util.TradeDefinition;
import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeItemDefinition;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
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
import net.minecraft.world.item.trading.ItemCost;

public class Librarian implements TraderIterface<LibrarianData.Group> {

    private static final float PRICE_MULTIPLIER = 0.05f;

    @Override
    public String professionName() {
        return "librarian";
    }

    @Override
    public boolean replaceVanillaTrades() {
        return true;
    }

    @Override
    public List<TradeItemDefinition<LibrarianData.Group>> items() {
        return LibrarianData.ITEMS;
    }

    @Override
    public List<TradeEnchantmentDefinition> enchantments() {
        return LibrarianData.ENCHANTS;
    }

    @Override
    public String rollRandomGroup(RandomSource random) {
        return "UTILITY";
    }

    @Override
    public LibrarianData.Group parseGroup(String groupName) {
        return LibrarianData.Group.UTILITY;
    }

    @Override
    public int calculatePrice(int tier, Item item) { return 1; }

    @Override
    public TradeDefinition createEnchantmentHint(TradeEnchantmentDefinition enchant) {
        // The enchantment argument is ignored: every enchantment hint asks 24 paper for one
        // emerald.
        return new TradeDefinition(new ItemCost(Items.PAPER, 24), Optional.empty(), new ItemStack(Items.EMERALD), 8, 2, PRICE_MULTIPLIER);
    }

    @Override
    public TradeDefinition createGroupHint(Object group) {
        // The group argument is ignored, matching the single UTILITY group: 4 emeralds buy one
        // bookshelf.
        return new TradeDefinition(new ItemCost(Items.EMERALD, 4), Optional.empty(), new ItemStack(Items.BOOKSHELF, 1), 4, 2, PRICE_MULTIPLIER);
    }

    @Override
    public TradeDefinition createLevelTwoTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        // The secondary offer sells 3 lanterns for 3 emeralds; the primary sells 9 books for one
        // emerald.
        if (isSecondary) {
            return new TradeDefinition(new ItemCost(Items.EMERALD, 3), Optional.empty(), new ItemStack(Items.LANTERN, 3), 12, 10, PRICE_MULTIPLIER);
        } else {
            return new TradeDefinition(new ItemCost(Items.EMERALD, 1), Optional.empty(), new ItemStack(Items.BOOK, 9), 12, 10, PRICE_MULTIPLIER);
        }
    }

    @Override
    public TradeDefinition createLevelThreeTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        // The secondary offer sells 4 glass for an emerald; the primary buys 5 ink sacs for one.
        if (isSecondary) {
            return new TradeDefinition(new ItemCost(Items.EMERALD, 1), Optional.empty(), new ItemStack(Items.GLASS, 4), 12, 15, PRICE_MULTIPLIER);
        } else {
            return new TradeDefinition(new ItemCost(Items.INK_SAC, 5), Optional.empty(), new ItemStack(Items.EMERALD, 1), 12, 15, PRICE_MULTIPLIER);
        }
    }

    @Override
    public TradeDefinition createLevelFourTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        if (isSecondary) {
            // A fair coin picks the item and the price follows it: a compass costs 4 emeralds, a
            // clock 5.
            Item item = random.nextBoolean() ? Items.COMPASS : Items.CLOCK;
            int price = (item == Items.COMPASS) ? 4 : 5;

            return new TradeDefinition(new ItemCost(Items.EMERALD, price), Optional.empty(), new ItemStack(item, 1), 8, 20, PRICE_MULTIPLIER);
        } else {
            // The primary offer always sells one writable book for 4 emeralds.
            return new TradeDefinition(new ItemCost(Items.EMERALD, 4), Optional.empty(), new ItemStack(Items.WRITABLE_BOOK), 8, 20, PRICE_MULTIPLIER);
        }
    }

    @Override
    public TradeDefinition createLevelFiveTrade(Villager villager, int tier, String groupStr, String enchantId, RandomSource random, Boolean isSecondary) {
        if (isSecondary) {
            // Superbuch erstellen (Enchanted Book)
            ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
            // Throws if the villager's level has no enchantment registry.
            Registry<Enchantment> registry = villager.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);

            // Den String in eine ResourceLocation umwandeln und in den Holder suchen
            ResourceLocation loc = ResourceLocation.parse(enchantId);
            // getHolder returns an empty Optional for an id missing from the registry, rather than
            // throwing.
            Optional<Holder.Reference<Enchantment>> enchantHolder = registry.getHolder(
                    ResourceKey.create(Registries.ENCHANTMENT, loc)
            );

            // Without a holder the book stays unenchanted, yet the offer below is still returned.
            if (enchantHolder.isPresent()) {
                // Das Level aus der Liste suchen (Standard 1 falls nicht gefunden)
                int level = enchantments().stream()
                        .filter(e -> e.enchantment().location().equals(loc))
                        .findFirst()
                        .map(TradeEnchantmentDefinition::level)
                        .orElse(1);

                // Magie in das Buch packen
                book.enchant(enchantHolder.get(), level);
            }

            // The buyer pays 20 emeralds plus one plain book. For example, an id listed in
            // ENCHANTS at level 3 yields that enchantment at level 3, while an id found only in
            // the registry yields level 1.
            return new TradeDefinition(
                    new ItemCost(Items.EMERALD, 20),
                    Optional.of(new ItemCost(Items.BOOK, 1)),
                    book,
                    5,
                    30,
                    PRICE_MULTIPLIER
            );
        }
        else
        {
            // The primary level-five slot returns null instead of an offer.
            return null;
        }
    }
}
