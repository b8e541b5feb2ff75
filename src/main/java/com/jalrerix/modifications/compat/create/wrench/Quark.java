/*
 * Builds a fixed set of 43 bare names in the constructor and returns the same mutable set from its
 * getter. The names have no namespace prefix, and a HashSet keeps no order, so the blank-line
 * groups carry no meaning at runtime.
 */
package com.jalrerix.modifications.compat.create.wrench;

import java.util.HashSet;
import java.util.Set;

public class Quark {
    private final Set<String> quarkItems = new HashSet<>();

    public Set<String> getQuarkItems() {
        return quarkItems;
    }

    public Quark() {
        // General
        quarkItems.add("ender_watcher");
        // The set opens with five single blocks, then plain chests, trapped chests and the pipe
        // group.
        quarkItems.add("redstone_randomizer");
        quarkItems.add("chute");
        quarkItems.add("obsidian_pressure_plate");
        quarkItems.add("iron_rod");
        // Seventeen chest variants, one id per wood or stone name.
        quarkItems.add("oak_chest");
        quarkItems.add("crimson_chest");
        quarkItems.add("ancient_chest");
        quarkItems.add("mangrove_chest");
        quarkItems.add("jungle_chest");
        quarkItems.add("blossom_chest");
        quarkItems.add("prismarine_chest");
        quarkItems.add("acacia_chest");
        quarkItems.add("warped_chest");
        quarkItems.add("cherry_chest");
        quarkItems.add("nether_brick_chest");
        quarkItems.add("azalea_chest");
        quarkItems.add("bamboo_chest");
        quarkItems.add("purpur_chest");
        quarkItems.add("birch_chest");
        quarkItems.add("spruce_chest");
        quarkItems.add("dark_oak_chest");

        // The trapped list repeats the same seventeen variant names with a trapped_ prefix, so
        // adding a chest variant above means adding its trapped id here too to keep the lists
        // matched.
        quarkItems.add("trapped_oak_chest");
        quarkItems.add("trapped_crimson_chest");
        quarkItems.add("trapped_ancient_chest");
        quarkItems.add("trapped_mangrove_chest");
        quarkItems.add("trapped_jungle_chest");
        quarkItems.add("trapped_blossom_chest");
        quarkItems.add("trapped_prismarine_chest");
        quarkItems.add("trapped_acacia_chest");
        quarkItems.add("trapped_warped_chest");
        quarkItems.add("trapped_cherry_chest");
        quarkItems.add("trapped_nether_brick_chest");
        quarkItems.add("trapped_azalea_chest");
        quarkItems.add("trapped_bamboo_chest");
        quarkItems.add("trapped_purpur_chest");
        quarkItems.add("trapped_birch_chest");
        quarkItems.add("trapped_spruce_chest");
        quarkItems.add("trapped_dark_oak_chest");

        quarkItems.add("pipe");
        quarkItems.add("encased_pipe");
        quarkItems.add("magnet");

        quarkItems.add("quark");
    }
}
