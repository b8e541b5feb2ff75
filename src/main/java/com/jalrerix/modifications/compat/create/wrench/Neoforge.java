/*
 * Builds a set of three tag names in the constructor and returns it live from its getter; it keeps
 * tags only, with no item set.
 */
package com.jalrerix.modifications.compat.create.wrench;

import java.util.HashSet;
import java.util.Set;

public class Neoforge {
    private final Set<String> neoforgeTags = new HashSet<>();

    public Set<String> getNeoforgeTags() {
        return neoforgeTags;
    }

    public Neoforge() {
        // General
        neoforgeTags.add("chests");
        neoforgeTags.add("barrels");
        neoforgeTags.add("fence_gates");
    }
}
