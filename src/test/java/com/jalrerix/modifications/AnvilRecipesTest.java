/*
 * Tests the anvil book recipes by posting AnvilUpdateEvent directly on the NeoForge bus, with a
 * book stack on the left and a material stack on the right. Each test then checks the output,
 * level cost and material cost that the mod's handlers set. Each test starts a fresh server in a
 * temporary game directory through TestGame.
 */
package com.jalrerix.modifications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AnvilRecipesTest {
    @TempDir
    Path gameDir;

    /**
     * The rename text is empty and the base cost 0; a new ServerPlayer in the overworld fills the
     * player argument.
     */
    private static AnvilUpdateEvent anvil(MinecraftServer server, int books, Item material, int count) {
        return NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(new ItemStack(Items.BOOK, books), new ItemStack(material, count), "",
                0, new ServerPlayer(server, server.overworld())));
    }

    /**
     * Compares the output through ItemStack.toString, which renders count, item id and components,
     * e.g. 1 minecraft:enchanted_book[minecraft:feather_falling 3].
     */
    private static void assertResult(String output, long cost, int materialCost, AnvilUpdateEvent event) {
        assertEquals(output, event.getOutput().toString());
        assertEquals(cost, event.getCost());
        assertEquals(materialCost, event.getMaterialCost());
    }

    @Test
    void breezeRodsGiveFeatherFallingCappedAtFour() throws Exception {
        MinecraftServer server = TestGame.load(gameDir).startServer();
        // Three rods give level 3 at cost 15 and consume 3. Ten rods stop at level 4, cost 20, and
        // consume only 4, which is 5 cost per level.
        assertResult("1 minecraft:enchanted_book[minecraft:feather_falling 3]", 15, 3, anvil(server, 1, Items.BREEZE_ROD, 3));
        assertResult("1 minecraft:enchanted_book[minecraft:feather_falling 4]", 20, 4, anvil(server, 1, Items.BREEZE_ROD, 10));
        // The same rods on a stack of two books give no output.
        assertTrue(anvil(server, 2, Items.BREEZE_ROD, 3).getOutput().isEmpty());
    }

    @Test
    void fiveMembranesGiveMending() throws Exception {
        MinecraftServer server = TestGame.load(gameDir).startServer();
        // Seven membranes consume exactly 5 for Mending at cost 10; four are too few.
        assertResult("1 minecraft:enchanted_book[minecraft:mending 1]", 10, 5, anvil(server, 1, Items.PHANTOM_MEMBRANE, 7));
        assertTrue(anvil(server, 1, Items.PHANTOM_MEMBRANE, 4).getOutput().isEmpty());
    }

    @Test
    void reworkOffDisablesBothRecipes() throws Exception {
        // With the rework off, neither recipe sets an output.
        MinecraftServer server = TestGame.load(gameDir, "reworkVanillaEnchantments = false").startServer();
        assertTrue(anvil(server, 1, Items.BREEZE_ROD, 3).getOutput().isEmpty());
        assertTrue(anvil(server, 1, Items.PHANTOM_MEMBRANE, 5).getOutput().isEmpty());
    }
}
