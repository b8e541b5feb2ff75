/*
 * Builds two fixed sets in the constructor, 32 bare block names and three tag names, each returned
 * live by its own getter. Single blocks go into the item set, while families such as doors,
 * trapdoors and shulker boxes appear only by tag name.
 */
package com.jalrerix.modifications.compat.create.wrench;

import java.util.HashSet;
import java.util.Set;

public class Minecraft {
    private final Set<String> minecraftItems = new HashSet<>();
    private final Set<String> minecraftTags = new HashSet<>();

    public Set<String> getMinecraftItems() {
        return minecraftItems;
    }

    public Set<String> getMinecraftTags() {
        return minecraftTags;
    }

    public Minecraft() {
        // General
        minecraftItems.add("anvil");
        minecraftItems.add("barrel");
        minecraftItems.add("beacon");
        minecraftItems.add("beehive");
        minecraftItems.add("bell");
        minecraftItems.add("blast_furnace");
        minecraftItems.add("brewing_stand");
        minecraftItems.add("cartography_table");
        // Each anvil damage stage is its own block id, so anvil, chipped_anvil and damaged_anvil
        // are listed separately.
        minecraftItems.add("chipped_anvil");
        minecraftItems.add("conduit");
        minecraftItems.add("crafting_table");
        minecraftItems.add("damaged_anvil");
        minecraftItems.add("dispenser");
        minecraftItems.add("dropper");
        minecraftItems.add("enchanting_table");
        minecraftItems.add("fletching_table");
        minecraftItems.add("furnace");
        minecraftItems.add("grindstone");
        minecraftItems.add("jukebox");
        minecraftItems.add("lightning_rod");
        minecraftItems.add("lodestone");
        minecraftItems.add("loom");
        minecraftItems.add("note_block");
        minecraftItems.add("respawn_anchor");
        minecraftItems.add("smithing_table");
        minecraftItems.add("smoker");
        minecraftItems.add("stonecutter");
        minecraftItems.add("trapped_chest");
        // Only the four waxed copper bulb ids are present; unwaxed bulbs are not.
        minecraftItems.add("waxed_copper_bulb");
        minecraftItems.add("waxed_exposed_copper_bulb");
        minecraftItems.add("waxed_oxidized_copper_bulb");
        minecraftItems.add("waxed_weathered_copper_bulb");

        // Tag names go in minecraftTags, apart from the single-block names above.
        minecraftTags.add("doors");
        minecraftTags.add("trapdoors");
        minecraftTags.add("shulker_boxes");
    }
}
