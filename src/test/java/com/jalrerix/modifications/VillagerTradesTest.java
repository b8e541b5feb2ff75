/*
 * Tests the reworked villager trades: which listings six professions get, and how a villager's
 * stored group and enchantment shape its offers at each tier. It also covers how stored values are
 * cleared or rolled again, how prices come out, and which fallback offers appear for unknown or
 * mismatched values. Most tests start a server, build a villager through TestGame and preset its
 * VillagerData attachment. They then compare each offer's toString: cost items, result and three
 * bracketed numbers.
 */
package com.jalrerix.modifications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrerix.modifications.component.ArcanaData;
import com.jalrerix.modifications.villager.core.TradeFactory;
import com.jalrerix.modifications.villager.professions.Armorer;
import com.jalrerix.modifications.villager.professions.Fletcher;
import com.jalrerix.modifications.villager.professions.Toolsmith;
import com.jalrerix.modifications.villager.professions.Weaponsmith;
import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.VillagerData;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VillagerTradesTest {
    @TempDir
    Path gameDir;

    /** The offers of a villager whose group and enchantment are already set, from tier 1 to its level. */
    private static List<String> offers(MinecraftServer server, VillagerProfession profession, int level, String group, String enchant) {
        // The attachment is set before getOffers runs, so the stored group and enchantment are
        // used as given and nothing is rolled.
        Villager villager = TestGame.villager(server, profession, level);
        villager.setData(ArcanaData.VILLAGER_ATTACHMENT.get(), new VillagerData(group, enchant));
        return villager.getOffers().stream().map(Object::toString).toList();
    }

    @Test
    void sixProfessionsTradeTwoCustomListingsPerTier() throws Exception {
        // Starting the server is enough, since the listings are read straight from the static
        // VillagerTrades map.
        TestGame.load(gameDir).startServer();
        for (VillagerProfession profession : List.of(VillagerProfession.ARMORER, VillagerProfession.FISHERMAN, VillagerProfession.FLETCHER,
                VillagerProfession.LIBRARIAN, VillagerProfession.TOOLSMITH, VillagerProfession.WEAPONSMITH)) {
            // Every tier from 1 to 5 is checked, so any tier still holding another listing type
            // fails with the profession and tier in the message.
            for (int tier = 1; tier <= 5; tier++) {
                VillagerTrades.ItemListing[] listings = VillagerTrades.TRADES.get(profession).get(tier);
                assertEquals(2, listings.length, profession + " " + tier);
                for (VillagerTrades.ItemListing listing : listings) assertInstanceOf(TradeFactory.class, listing);
            }
        }
        // A profession outside the six keeps a single non-factory listing at tier 1.
        VillagerTrades.ItemListing[] farmer = VillagerTrades.TRADES.get(VillagerProfession.FARMER).get(1);
        assertEquals(1, farmer.length);
        assertFalse(farmer[0] instanceof TradeFactory);
    }

    @Test
    void reworkOffKeepsVanillaTrades() throws Exception {
        TestGame.load(gameDir, "reworkVanillaEnchantments = false").startServer();
        // With the rework off, armorer tier 1 keeps one listing that is not a TradeFactory.
        VillagerTrades.ItemListing[] armorer = VillagerTrades.TRADES.get(VillagerProfession.ARMORER).get(1);
        assertEquals(1, armorer.length);
        assertFalse(armorer[0] instanceof TradeFactory);
    }

    @Test
    void offersFollowTheRolledGroupAndEnchantmentAtEveryTier() throws Exception {
        MinecraftServer server = TestGame.load(gameDir).startServer();
        Villager villager = TestGame.villager(server, VillagerProfession.ARMORER, 1);
        // The first getOffers on a level 1 armorer with empty data rolls a group and an
        // enchantment and yields two offers.
        assertEquals(2, villager.getOffers().size());
        VillagerData rolled = villager.getData(ArcanaData.VILLAGER_ATTACHMENT.get());
        assertTrue(List.of("UPPER", "LOWER").contains(rolled.group()), rolled.toString());
        assertTrue(List.of("minecraft:protection", "minecraft:fire_protection", "minecraft:blast_protection").contains(rolled.enchant()), rolled.toString());
        // Raising the level to 5 and reading the offers again adds the later tiers, for 10 offers
        // in all at two per tier, while the rolled data stays unchanged.
        villager.setVillagerData(villager.getVillagerData().setLevel(5));
        List<String> offers = villager.getOffers().stream().map(Object::toString).toList();
        assertEquals(rolled, villager.getData(ArcanaData.VILLAGER_ATTACHMENT.get()));
        assertEquals(10, offers.size());
        String piece = rolled.group().equals("UPPER") ? "diamond_helmet" : "diamond_leggings";
        // Offer index 8, the first of the fifth pair, is the diamond piece for the group, a helmet
        // for UPPER or leggings for LOWER, carrying the rolled enchantment at level 4.
        assertTrue(offers.get(8).contains("1 minecraft:" + piece + "[" + rolled.enchant() + " 4]"), offers.get(8));

        // A level 5 weaponsmith with group B and Sweeping Edge yields nine offers. The stone sword
        // costs 15 and the stone axe 12, and the diamond versions cost three times as much, 45 and
        // 36. The axe carries Unbreaking III instead of the rolled enchantment.
        assertEquals("""
                3 minecraft:amethyst_shard -> 1 minecraft:emerald (12, 10, 0.75)
                4 minecraft:iron_ingot -> 1 minecraft:emerald (12, 10, 0.75)
                3 minecraft:armadillo_scute -> 1 minecraft:emerald (12, 10, 0.05)
                3 minecraft:armadillo_scute -> 1 minecraft:emerald (12, 10, 0.05)
                15 minecraft:emerald + 1 minecraft:stone_sword -> 1 minecraft:stone_sword[minecraft:sweeping_edge 3] (12, 10, 0.05)
                12 minecraft:emerald + 1 minecraft:stone_axe -> 1 minecraft:stone_axe[minecraft:unbreaking 3] (12, 10, 0.05)
                1 minecraft:turtle_scute -> 1 minecraft:emerald (12, 10, 0.05)
                45 minecraft:emerald + 1 minecraft:diamond_sword -> 1 minecraft:diamond_sword[minecraft:sweeping_edge 3] (12, 10, 0.05)
                36 minecraft:emerald + 1 minecraft:diamond_axe -> 1 minecraft:diamond_axe[minecraft:unbreaking 3] (12, 10, 0.05)""",
                String.join("\n", offers(server, VillagerProfession.WEAPONSMITH, 5, "B", "minecraft:sweeping_edge")));
    }

    @Test
    void villagerThatLosesItsProfessionIsClearedEveryTwentyTicks() throws Exception {
        MinecraftServer server = TestGame.load(gameDir).startServer();
        // A jobless villager and a toolsmith get the same data and 19 ticks each.
        Villager jobless = TestGame.villager(server, VillagerProfession.NONE, 1);
        Villager smith = TestGame.villager(server, VillagerProfession.TOOLSMITH, 1);
        VillagerData data = new VillagerData("A", "minecraft:efficiency");
        for (Villager villager : List.of(jobless, smith)) {
            villager.setData(ArcanaData.VILLAGER_ATTACHMENT.get(), data);
            for (int tick = 0; tick < 19; tick++) server.overworld().tickNonPassenger(villager);
        }
        // After 19 ticks the jobless villager still holds its data, so the clearing check has not
        // run yet.
        assertEquals(data, jobless.getData(ArcanaData.VILLAGER_ATTACHMENT.get()));
        // The twentieth tick resets the jobless villager to EMPTY, while the toolsmith keeps its
        // data because it still has a profession.
        server.overworld().tickNonPassenger(jobless);
        server.overworld().tickNonPassenger(smith);
        assertEquals(VillagerData.EMPTY, jobless.getData(ArcanaData.VILLAGER_ATTACHMENT.get()));
        assertEquals(data, smith.getData(ArcanaData.VILLAGER_ATTACHMENT.get()));
    }

    @Test
    void pricesFollowItemKindAndTierCappedAtAStack() {
        // Armorer: a diamond chestplate costs 54 at tier 5 and iron boots 9 at tier 3. At tier 7
        // the chestplate stops at 64, one stack of emeralds.
        assertEquals(List.of(54, 9, 64), List.of(new Armorer().calculatePrice(5, Items.DIAMOND_CHESTPLATE),
                new Armorer().calculatePrice(3, Items.IRON_BOOTS), new Armorer().calculatePrice(7, Items.DIAMOND_CHESTPLATE)));
        // Toolsmith at tier 4: an iron hoe costs 18 and an iron shovel 24, so the price depends on
        // the kind of tool as well as the tier. Even a stick gets a price, 13 at tier 3.
        assertEquals(List.of(18, 24, 45, 13), List.of(new Toolsmith().calculatePrice(4, Items.IRON_HOE),
                new Toolsmith().calculatePrice(4, Items.IRON_SHOVEL), new Toolsmith().calculatePrice(5, Items.DIAMOND_PICKAXE),
                new Toolsmith().calculatePrice(3, Items.STICK)));
        // Weaponsmith at tier 4: an iron sword costs 30 and an iron axe 24, twice the stone prices
        // seen in the offer list above.
        assertEquals(List.of(30, 24), List.of(new Weaponsmith().calculatePrice(4, Items.IRON_SWORD), new Weaponsmith().calculatePrice(4, Items.IRON_AXE)));
        // Fletcher: a crossbow costs 18 at tier 5 while a bow costs 20 at tier 1, so a higher tier
        // does not simply mean a higher price.
        assertEquals(List.of(18, 20), List.of(new Fletcher().calculatePrice(5, Items.CROSSBOW), new Fletcher().calculatePrice(1, Items.BOW)));
    }

    @Test
    void unknownStoredValuesFallBack() throws Exception {
        MinecraftServer server = TestGame.load(gameDir).startServer();
        // An unknown enchantment gives the hint of the trader's first one; an unknown group its default group's hint.
        assertEquals(List.of("1 minecraft:shield -> 1 minecraft:emerald (12, 10, 0.75)", "4 minecraft:emerald -> 1 minecraft:chainmail_helmet (12, 10, 0.75)"),
                offers(server, VillagerProfession.ARMORER, 1, "MIDDLE", "minecraft:sharpness"));
        // A librarian with both values unknown still opens with the paper-for-emerald trade.
        assertEquals("24 minecraft:paper -> 1 minecraft:emerald (8, 2, 0.05)", offers(server, VillagerProfession.LIBRARIAN, 1, "X", "minecraft:x").getFirst());
        // A fisherman without a trident enchantment skips the trident; a librarian still sells the book, unenchanted.
        assertEquals(List.of("13 minecraft:salmon -> 1 minecraft:emerald (16, 10, 0.05)", "13 minecraft:string -> 1 minecraft:emerald (12, 15, 0.05)"),
                offers(server, VillagerProfession.FISHERMAN, 4, "TRIDENT", "minecraft:sharpness").subList(3, 5));
        // The same trade with a known id, Unbreaking, puts Unbreaking III on the book at the same
        // 20 emeralds and the same bracketed numbers.
        assertEquals("20 minecraft:emerald + 1 minecraft:book -> 1 minecraft:enchanted_book (5, 30, 0.05)",
                offers(server, VillagerProfession.LIBRARIAN, 5, "UTILITY", "minecraft:nonexistent").getLast());
        assertEquals("20 minecraft:emerald + 1 minecraft:book -> 1 minecraft:enchanted_book[minecraft:unbreaking 3] (5, 30, 0.05)",
                offers(server, VillagerProfession.LIBRARIAN, 5, "UTILITY", "minecraft:unbreaking").getLast());
        // A villager missing one of the two values rolls both again.
        Villager villager = TestGame.villager(server, VillagerProfession.TOOLSMITH, 1);
        villager.setData(ArcanaData.VILLAGER_ATTACHMENT.get(), new VillagerData("A", ""));
        // Reading the offers is what triggers the roll; afterwards the enchant field must be
        // filled.
        villager.getOffers();
        assertFalse(villager.getData(ArcanaData.VILLAGER_ATTACHMENT.get()).enchant().isEmpty());
    }

    @Test
    void hintsDependOnTheEnchantmentAndGroup() throws Exception {
        MinecraftServer server = TestGame.load(gameDir).startServer();
        // Tier 1 hints follow the stored enchantment: Knockback on a weaponsmith gives a bell
        // purchase and a stick sale.
        assertEquals(List.of("36 minecraft:emerald -> 1 minecraft:bell (12, 10, 0.75)", "32 minecraft:stick -> 1 minecraft:emerald (12, 5, 0.75)"),
                offers(server, VillagerProfession.WEAPONSMITH, 1, "A", "minecraft:knockback"));
        // For a toolsmith, Silk Touch in group C gives string and flint sales, while Fortune in
        // group D gives iron and diamond sales.
        assertEquals(List.of("12 minecraft:string -> 1 minecraft:emerald (12, 10, 0.75)", "24 minecraft:flint -> 1 minecraft:emerald (12, 10, 0.75)"),
                offers(server, VillagerProfession.TOOLSMITH, 1, "C", "minecraft:silk_touch"));
        assertEquals(List.of("4 minecraft:iron_ingot -> 1 minecraft:emerald (12, 10, 0.75)", "1 minecraft:diamond -> 1 minecraft:emerald (12, 10, 0.75)"),
                offers(server, VillagerProfession.TOOLSMITH, 1, "D", "minecraft:fortune"));
        // For a fletcher with Power, the second tier 1 offer is a target bought with wheat and
        // white wool.
        assertEquals("7 minecraft:wheat + 2 minecraft:white_wool -> 1 minecraft:target (12, 10, 0.05)",
                offers(server, VillagerProfession.FLETCHER, 1, "MASTER", "minecraft:power").get(1));
        // createEnchantmentHint is called directly; Sharpness, which the fletcher does not deal
        // in, yields a book-for-emerald hint.
        assertEquals("1 minecraft:book -> 1 minecraft:emerald (12, 10, 0.05)",
                new Fletcher().createEnchantmentHint(new TradeEnchantmentDefinition(Enchantments.SHARPNESS, 5)).toMerchantOffer().toString());
    }

    @Test
    void fletcherFallsBackToArrowsWhenTheEnchantmentDoesNotFitTheWeapon() throws Exception {
        MinecraftServer server = TestGame.load(gameDir).startServer();
        // Quick Charge does not fit a bow, so in the BOW group the fifth offer becomes an arrow
        // trade of flint and sticks for 3 arrows.
        assertEquals("1 minecraft:flint + 2 minecraft:stick -> 3 minecraft:arrow (12, 10, 0.05)",
                offers(server, VillagerProfession.FLETCHER, 3, "BOW", "minecraft:quick_charge").get(4));
        // In the CROSSBOW group the same slot sells a Quick Charge III crossbow for 18 emeralds.
        assertEquals("18 minecraft:emerald + 1 minecraft:crossbow -> 1 minecraft:crossbow[minecraft:quick_charge 3] (12, 10, 0.05)",
                offers(server, VillagerProfession.FLETCHER, 3, "CROSSBOW", "minecraft:quick_charge").get(4));
        // With Power in the BOW group, the sixth offer is a string sale.
        assertEquals("20 minecraft:string -> 1 minecraft:emerald (12, 10, 0.05)",
                offers(server, VillagerProfession.FLETCHER, 3, "BOW", "minecraft:power").get(5));
    }
}
