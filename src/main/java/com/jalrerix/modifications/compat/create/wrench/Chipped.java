/*
 * Builds two fixed sets in the constructor, seven bare item names and one tag name, each returned
 * live by its own getter.
 */
package com.jalrerix.modifications.compat.create.wrench;

import java.util.HashSet;
import java.util.Set;

public class Chipped {
    private final Set<String> chippedItems = new HashSet<>();
    private final Set<String> chippedTags = new HashSet<>();

    public Set<String> getChippedItems() {
        return chippedItems;
    }

    public Set<String> getChippedTags() {
        return chippedTags;
    }

    public Chipped() {
        // General
        chippedItems.add("alchemy_bench");
        chippedItems.add("carpenters_table");
        chippedItems.add("glassblower");
        chippedItems.add("loom_table");
        chippedItems.add("mason_table");
        chippedItems.add("tinkering_table");
        chippedItems.add("botanist_workbench");

        // The only tag entry; it is read through getChippedTags, not getChippedItems.
        chippedTags.add("iron_bars");
    }
}
