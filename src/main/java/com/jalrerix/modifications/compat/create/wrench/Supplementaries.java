/*
 * Builds a fixed set of 27 bare block names in the constructor and returns the same mutable set
 * from its getter; the comment groups split them into gameplay, decoration, redstone and
 * biome-specific blocks but have no runtime meaning.
 */
package com.jalrerix.modifications.compat.create.wrench;

import java.util.HashSet;
import java.util.Set;

public class Supplementaries {
    private final Set<String> supplementariesItems = new HashSet<>();

    public Set<String> getSupplementariesItems() {
        return supplementariesItems;
    }

    public Supplementaries() {
        // Gameplay
        supplementariesItems.add("fire_pit");
        supplementariesItems.add("pedestal");
        supplementariesItems.add("blackboard");
        supplementariesItems.add("notice_board");
        supplementariesItems.add("clock_block");
        supplementariesItems.add("pulley_block");
        // Decoration
        supplementariesItems.add("speaker_block");
        supplementariesItems.add("goblet");
        supplementariesItems.add("jar");
        supplementariesItems.add("hourglass");
        supplementariesItems.add("globe");
        // The sepia globe is a distinct id, so it is listed next to the plain globe.
        supplementariesItems.add("globe_sepia");
        supplementariesItems.add("cage");
        // Redstone
        supplementariesItems.add("cog_block");
        // This redstone group holds twelve names, cog_block through redstone_illuminator, the
        // largest group here.
        supplementariesItems.add("crank");
        supplementariesItems.add("wind_vane");
        supplementariesItems.add("turn_table");
        supplementariesItems.add("spring_launcher");
        supplementariesItems.add("cannon");
        supplementariesItems.add("faucet");
        supplementariesItems.add("relayer");
        supplementariesItems.add("crystal_display");
        supplementariesItems.add("bellows");
        supplementariesItems.add("lock_block");
        supplementariesItems.add("redstone_illuminator");
        // Biome Specific
        supplementariesItems.add("bamboo_spikes");
        // Set lookups match whole strings, so the tipped spikes need their own entry beside
        // bamboo_spikes.
        supplementariesItems.add("bamboo_spikes_tipped");
    }
}
