/*
 * Builds a fixed set of bare block path names, with no namespace prefix, once in the constructor
 * and hands it out through a getter. The getter returns the same mutable set, not a copy, so any
 * change made through it is seen by every later reader of that instance. The comment groups in the
 * constructor only aid reading, because a HashSet keeps no order.
 */
package com.jalrerix.modifications.compat.create.wrench;

import java.util.HashSet;
import java.util.Set;

public class Caupona {
    private final Set<String> cauponaItems = new HashSet<>();

    public Set<String> getCauponaItems() {
        return cauponaItems;
    }

    public Caupona() {
        // General
        cauponaItems.add("wolf_statue");
        // Nine general entries come before the hypocaust groups; the whole set holds 39 names.
        cauponaItems.add("kitchen_rail");
        cauponaItems.add("stone_griddle");
        cauponaItems.add("tessellation_workbench");
        cauponaItems.add("copper_frying_pan");
        cauponaItems.add("iron_frying_pan");
        cauponaItems.add("lead_frying_pan");
        cauponaItems.add("stew_pot");
        cauponaItems.add("lead_stew_pot");
        // Hypocaust
        cauponaItems.add("mud_kitchen_stove");
        // Mud adds four names, while each of the four groups after it adds the same six suffixes,
        // including caliduct and hypocaust_firebox, so a new material following that pattern needs
        // six lines.
        cauponaItems.add("mud_chimney_flue");
        cauponaItems.add("mud_chimney_pot");
        cauponaItems.add("mud_counter_with_dolium");
        // Stone Brick Hypocaust
        cauponaItems.add("stone_brick_kitchen_stove");
        cauponaItems.add("stone_brick_chimney_flue");
        cauponaItems.add("stone_brick_chimney_pot");
        cauponaItems.add("stone_brick_counter_with_dolium");
        cauponaItems.add("stone_brick_caliduct");
        cauponaItems.add("stone_brick_hypocaust_firebox");
        // Brick Hypocaust
        cauponaItems.add("brick_kitchen_stove");
        cauponaItems.add("brick_chimney_flue");
        cauponaItems.add("brick_chimney_pot");
        cauponaItems.add("brick_counter_with_dolium");
        cauponaItems.add("brick_caliduct");
        cauponaItems.add("brick_hypocaust_firebox");
        // Opus Incertum Hypocaust
        cauponaItems.add("opus_incertum_kitchen_stove");
        cauponaItems.add("opus_incertum_chimney_flue");
        cauponaItems.add("opus_incertum_chimney_pot");
        cauponaItems.add("opus_incertum_counter_with_dolium");
        cauponaItems.add("opus_incertum_caliduct");
        cauponaItems.add("opus_incertum_hypocaust_firebox");
        // Opus Latericium Hypocaust
        cauponaItems.add("opus_latericium_kitchen_stove");
        cauponaItems.add("opus_latericium_chimney_flue");
        cauponaItems.add("opus_latericium_chimney_pot");
        cauponaItems.add("opus_latericium_counter_with_dolium");
        cauponaItems.add("opus_latericium_caliduct");
        cauponaItems.add("opus_latericium_hypocaust_firebox");
        // Walnut
        cauponaItems.add("walnut_door");
        cauponaItems.add("walnut_fence_gate");
    }
}
