/*
 * Runs data generation into a temporary output folder and checks which files are written and what
 * they hold, with and without config overrides. A last test applies the loaded loot modifier to a
 * hand-built loot list. dataRun is the shared helper. It writes the config lines through TestGame,
 * runs the data providers and returns the path of each generated file relative to the output,
 * sorted and with forward slashes.
 */
package com.jalrerix.modifications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.fml.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataRunTest {
    /**
     * Expected relative paths of the five generated files; the tag sits under Create's namespace
     * and the biome modifier under neoforge/biome_modifier inside the mod's data folder.
     */
    private static final String TAG = "data/create/tags/block/wrench_pickup.json";
    private static final String LOOT_TABLE = "data/arcanamodifications/loot_table/blocks/custom_block.json";
    private static final String MODIFIER = "data/arcanamodifications/loot_modifiers/replace_enchanted_books.json";
    private static final String MODIFIER_LIST = "data/neoforge/loot_modifiers/global_loot_modifiers.json";
    private static final String BIOME_MODIFIER = "data/arcanamodifications/neoforge/biome_modifier/spawn_phantoms_end.json";

    @TempDir
    Path gameDir;
    /**
     * Set by each dataRun call and read afterwards to resolve file contents, so reads always refer
     * to the most recent run.
     */
    private Path output;

    private List<String> dataRun(String... config) throws Exception {
        // A fresh subfolder per run keeps the output of two runs within one test apart.
        output = Files.createTempDirectory(gameDir, "generated");
        TestGame.load(gameDir, config).runData(output);
        try (Stream<Path> files = Files.walk(output)) {
            // Backslashes are replaced so Windows paths still match the constants, and sorting
            // makes the result independent of walk order.
            return files.filter(Files::isRegularFile).map(file -> output.relativize(file).toString().replace('\\', '/')).sorted().toList();
        }
    }

    @Test
    void defaultDataRunWritesTheTagLootAndBiomeModifier() throws Exception {
        // The expected list is sorted to match the sorted output of dataRun.
        assertEquals(List.of(BIOME_MODIFIER, MODIFIER, LOOT_TABLE, TAG, MODIFIER_LIST).stream().sorted().toList(), dataRun());
        String tag = Files.readString(output.resolve(TAG));
        // Seven block ids, one per compat addItems call, and three tags, one per addTags call,
        // must each appear followed by required false in the exact written JSON layout.
        for (String entry : List.of("caupona:wolf_statue", "chipped:botanist_workbench", "createdeco:zinc_door", "minecraft:trapped_chest",
                "quark:magnet", "sophisticatedstorage:netherite_shulker_box", "supplementaries:bamboo_spikes_tipped",
                "#chipped:iron_bars", "#minecraft:shulker_boxes", "#c:fence_gates"))
            assertTrue(tag.contains("\"id\": \"" + entry + "\",\n      \"required\": false"), entry);
        assertTrue(Files.readString(output.resolve(LOOT_TABLE)).contains("\"name\": \"arcanamodifications:custom_block\""));
        assertTrue(Files.readString(output.resolve(MODIFIER_LIST)).contains("\"arcanamodifications:replace_enchanted_books\""));
        // Compared as a whole string, so key order and indentation matter; a single spawner is
        // written as an object rather than an array.
        assertEquals("""
                {
                  "type": "neoforge:add_spawns",
                  "biomes": "#minecraft:is_end",
                  "spawners": {
                    "type": "minecraft:phantom",
                    "maxCount": 2,
                    "minCount": 1,
                    "weight": 10
                  }
                }""", Files.readString(output.resolve(BIOME_MODIFIER)));
    }

    @Test
    void configTurnsOffLootAndPhantoms() throws Exception {
        // With the rework off, only the biome modifier and the tag remain: the loot table, the
        // modifier and the modifier list all disappear. The expected list is already in sorted
        // order.
        assertEquals(List.of(BIOME_MODIFIER, TAG), dataRun("reworkVanillaEnchantments = false"));
        // A separate run with phantoms off drops the biome modifier file.
        assertFalse(dataRun("spawnPhantomsEnd = false").contains(BIOME_MODIFIER));
    }

    @Test
    void generatedModifierReplacesEnchantedBooksInLoot() throws Exception {
        Launcher launcher = TestGame.load(gameDir);
        MinecraftServer server = launcher.startServer();
        // Builds a Sharpness II book through the running server's enchantment registry, then makes
        // it a stack of 2.
        ItemStack book = EnchantedBookItem.createForEnchantment(new EnchantmentInstance(
                server.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(Enchantments.SHARPNESS), 2));
        book.setCount(2);
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack(Items.DIAMOND, 3), book);
        // modifyLoot runs the loaded global modifiers over the list: the 3 diamonds pass through
        // unchanged, and the 2 enchanted books become 2 plain books.
        assertEquals("[3 minecraft:diamond, 2 minecraft:book]", launcher.modifyLoot(loot).toString());
    }
}
