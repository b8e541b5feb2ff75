/*
 * Builds a fixed set of 59 bare block names in the constructor and returns the same mutable set
 * from its getter. The indented comment groups are only visual, since a HashSet keeps no order.
 * Names such as barrel, chest and shulker_box are bare strings with no namespace, and barrel also
 * appears in the Minecraft set, so a bare name alone does not identify one mod's block.
 */
package com.jalrerix.modifications.compat.create.wrench;

import java.util.HashSet;
import java.util.Set;

public class SophisticatedStorage {
    /**
     * Backing set for getSophisticatedStorageItems; the getter hands out this instance itself, so
     * callers share it and can modify it.
     */
    private final Set<String> sophisticatedStorageItems = new HashSet<>();

    public Set<String> getSophisticatedStorageItems() {
        return sophisticatedStorageItems;
    }

    public SophisticatedStorage() {
        // Storage
        sophisticatedStorageItems.add("controller");
        // Together with controller above, five network pieces start the set: controller, link, io,
        // input and output.
        sophisticatedStorageItems.add("storage_link");
        sophisticatedStorageItems.add("storage_io");
        sophisticatedStorageItems.add("storage_input");
        sophisticatedStorageItems.add("storage_output");

            // Barrels
            sophisticatedStorageItems.add("barrel");
            // With barrel above, a base name plus five material tiers, copper, iron, gold, diamond
            // and netherite; the chest and shulker box groups below follow the same six-name
            // pattern.
            sophisticatedStorageItems.add("copper_barrel");
            sophisticatedStorageItems.add("iron_barrel");
            sophisticatedStorageItems.add("gold_barrel");
            sophisticatedStorageItems.add("diamond_barrel");
            sophisticatedStorageItems.add("netherite_barrel");
            // Limited barrels
            sophisticatedStorageItems.add("limited_barrel_1");
            // Limited barrels take a suffix from 1 to 4, and each suffix covers the same six
            // materials, giving 24 entries; this first block lists iron before copper, which has
            // no effect because the set is unordered.
            sophisticatedStorageItems.add("limited_iron_barrel_1");
            sophisticatedStorageItems.add("limited_copper_barrel_1");
            sophisticatedStorageItems.add("limited_gold_barrel_1");
            sophisticatedStorageItems.add("limited_diamond_barrel_1");
            sophisticatedStorageItems.add("limited_netherite_barrel_1");

            sophisticatedStorageItems.add("limited_barrel_2");
            sophisticatedStorageItems.add("limited_copper_barrel_2");
            sophisticatedStorageItems.add("limited_iron_barrel_2");
            sophisticatedStorageItems.add("limited_gold_barrel_2");
            sophisticatedStorageItems.add("limited_diamond_barrel_2");
            sophisticatedStorageItems.add("limited_netherite_barrel_2");

            sophisticatedStorageItems.add("limited_barrel_3");
            sophisticatedStorageItems.add("limited_copper_barrel_3");
            sophisticatedStorageItems.add("limited_iron_barrel_3");
            sophisticatedStorageItems.add("limited_gold_barrel_3");
            sophisticatedStorageItems.add("limited_diamond_barrel_3");
            sophisticatedStorageItems.add("limited_netherite_barrel_3");

            sophisticatedStorageItems.add("limited_barrel_4");
            sophisticatedStorageItems.add("limited_copper_barrel_4");
            sophisticatedStorageItems.add("limited_iron_barrel_4");
            sophisticatedStorageItems.add("limited_gold_barrel_4");
            sophisticatedStorageItems.add("limited_diamond_barrel_4");
            sophisticatedStorageItems.add("limited_netherite_barrel_4");

            // Chests
            sophisticatedStorageItems.add("chest");
            // Six chest names in the same base-plus-five-tiers pattern as the barrels.
            sophisticatedStorageItems.add("copper_chest");
            sophisticatedStorageItems.add("iron_chest");
            sophisticatedStorageItems.add("gold_chest");
            sophisticatedStorageItems.add("diamond_chest");
            sophisticatedStorageItems.add("netherite_chest");

            // Storage Connectors
            sophisticatedStorageItems.add("acacia_storage_connector");
            // Eleven wood types, one wood_storage_connector id each.
            sophisticatedStorageItems.add("birch_storage_connector");
            sophisticatedStorageItems.add("crimson_storage_connector");
            sophisticatedStorageItems.add("dark_oak_storage_connector");
            sophisticatedStorageItems.add("jungle_storage_connector");
            sophisticatedStorageItems.add("oak_storage_connector");
            sophisticatedStorageItems.add("spruce_storage_connector");
            sophisticatedStorageItems.add("warped_storage_connector");
            sophisticatedStorageItems.add("mangrove_storage_connector");
            sophisticatedStorageItems.add("cherry_storage_connector");
            sophisticatedStorageItems.add("bamboo_storage_connector");

            // Decoration
            sophisticatedStorageItems.add("decoration_table");

            // Shulker Box
            sophisticatedStorageItems.add("shulker_box");
            // Last group: six shulker box names in the same tier pattern, after the single
            // decoration_table entry.
            sophisticatedStorageItems.add("copper_shulker_box");
            sophisticatedStorageItems.add("iron_shulker_box");
            sophisticatedStorageItems.add("gold_shulker_box");
            sophisticatedStorageItems.add("diamond_shulker_box");
            sophisticatedStorageItems.add("netherite_shulker_box");
    }
}
