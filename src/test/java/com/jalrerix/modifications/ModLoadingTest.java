/*
 * Checks what loading the mod leaves behind: the written config file with its defaults and the
 * registered item, block, block item, attachment type and loot modifier codec. It also checks the
 * creative tab, the game rules set at server start and the recipes granted on login. Each test
 * uses a fresh temporary game directory. The config test reloads the same directory to show that
 * edited values are read back.
 */
package com.jalrerix.modifications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrerix.modifications.blocks.CustomBlock;
import com.jalrerix.modifications.config.Config;
import com.jalrerix.modifications.items.CustomItem;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLoadingTest {
    @TempDir
    Path gameDir;

    /**
     * Builds ids in the mod's namespace for registry lookups.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("arcanamodifications", path);
    }

    @Test
    void loadingRegistersEverythingAndWritesTheConfig() throws Exception {
        TestGame.load(gameDir);
        // Loading with no config lines still produces the file, filled with every default.
        String config = Files.readString(gameDir.resolve("config/arcanamodifications-common.toml"));
        for (String line : new String[]{"reworkVanillaEnchantments = true", "spawnPhantomsEnd = true", "doPatrolSpawning = false", "doInsomnia = false"})
            assertTrue(config.contains(line), config);
        Item item = BuiltInRegistries.ITEM.get(id("custom_item"));
        assertInstanceOf(CustomItem.class, item);
        // The custom item's properties give it a maximum stack size of 12.
        assertEquals(12, item.getDefaultMaxStackSize());
        assertInstanceOf(CustomBlock.class, BuiltInRegistries.BLOCK.get(id("custom_block")));
        // The block's item form must be the same object as the registry item with the same id, so
        // the block has a registered block item.
        assertEquals(BuiltInRegistries.BLOCK.get(id("custom_block")).asItem(), BuiltInRegistries.ITEM.get(id("custom_block")));
        assertNotNull(NeoForgeRegistries.ATTACHMENT_TYPES.get(id("villager_data")));
        assertNotNull(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(id("replace_enchanted_books")));

        // Edits the file on disk and reloads; the second load must read the edited value back
        // rather than overwrite it.
        Files.writeString(gameDir.resolve("config/arcanamodifications-common.toml"), config.replace("doInsomnia = false", "doInsomnia = true"));
        TestGame.load(gameDir);
        assertTrue(Config.DO_INSOMNIA.get());
    }

    @Test
    void serverStartSetsTheGameRulesFromTheConfig() throws Exception {
        // Both rules end up false although vanilla defaults them to true, so the values come from
        // the config at server start.
        MinecraftServer server = TestGame.load(gameDir).startServer();
        assertFalse(server.getGameRules().getBoolean(GameRules.RULE_DO_PATROL_SPAWNING));
        assertFalse(server.getGameRules().getBoolean(GameRules.RULE_DOINSOMNIA));

        // Overriding one rule leaves the other at its configured default of false.
        server = TestGame.load(gameDir, "doInsomnia = true").startServer();
        assertFalse(server.getGameRules().getBoolean(GameRules.RULE_DO_PATROL_SPAWNING));
        assertTrue(server.getGameRules().getBoolean(GameRules.RULE_DOINSOMNIA));
    }

    @Test
    void loginAwardsEveryRecipe() throws Exception {
        MinecraftServer server = TestGame.load(gameDir).startServer();
        ServerPlayer player = new ServerPlayer(server, server.overworld());
        // Posting the login event directly runs the mod's handler; the non-empty check makes sure
        // the loop below actually tests something.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertFalse(server.getRecipeManager().getRecipes().isEmpty());
        server.getRecipeManager().getRecipes().forEach(recipe -> assertTrue(player.getRecipeBook().contains(recipe.id()), recipe.id().toString()));
    }

    @Test
    void creativeTabListsTheItemThenTheBlock() throws Exception {
        TestGame.load(gameDir);
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("arcana_tab"));
        // The tab's contents exist only after buildContents; the expected order is the custom item
        // first, then the block item.
        tab.buildContents(null);
        assertEquals("[1 arcanamodifications:custom_item, 1 arcanamodifications:custom_block]", tab.getDisplayItems().toString());
        assertEquals("itemGroup.arcanamodifications", tab.getDisplayName().getString());
        // The icon is the custom item.
        assertEquals("1 arcanamodifications:custom_item", tab.getIconItem().toString());
    }
}
