/*
 * Builds a fixed set of 37 bare block names in the constructor, grouped by metal, and returns the
 * same mutable set from its getter. Names are plain strings with no namespace, and a HashSet keeps
 * no order, so the grouping exists only in the source.
 */
package com.jalrerix.modifications.compat.create.wrench;

import java.util.HashSet;
import java.util.Set;

public class CreateDeco {
    private final Set<String> createDecoItems = new HashSet<>();

    public Set<String> getCreateDecoItems() {
        return createDecoItems;
    }

    public CreateDeco() {
        // Andesite
        createDecoItems.add("andesite_bars_overlay");
        // Andesite, brass, industrial iron and zinc each list the same seven shapes: bars overlay,
        // bars, door, hull, mesh fence, support and trapdoor.
        createDecoItems.add("andesite_bars");
        createDecoItems.add("andesite_door");
        createDecoItems.add("andesite_hull");
        createDecoItems.add("andesite_mesh_fence");
        createDecoItems.add("andesite_support");
        createDecoItems.add("andesite_trapdoor");
        // Brass
        createDecoItems.add("brass_bars_overlay");
        createDecoItems.add("brass_bars");
        createDecoItems.add("brass_door");
        createDecoItems.add("brass_hull");
        createDecoItems.add("brass_mesh_fence");
        createDecoItems.add("brass_support");
        createDecoItems.add("brass_trapdoor");
        // Copper
        createDecoItems.add("copper_bars_overlay");
        // Copper lists five of those shapes, without door and trapdoor.
        createDecoItems.add("copper_bars");
        createDecoItems.add("copper_hull");
        createDecoItems.add("copper_mesh_fence");
        createDecoItems.add("copper_support");
        // Industrial Iron
        createDecoItems.add("industrial_iron_bars_overlay");
        createDecoItems.add("industrial_iron_bars");
        createDecoItems.add("industrial_iron_door");
        createDecoItems.add("industrial_iron_hull");
        createDecoItems.add("industrial_iron_mesh_fence");
        createDecoItems.add("industrial_iron_support");
        createDecoItems.add("industrial_iron_trapdoor");
        // Iron
        createDecoItems.add("iron_bars_overlay");
        // Iron lists four, without plain bars, door and trapdoor.
        createDecoItems.add("iron_hull");
        createDecoItems.add("iron_mesh_fence");
        createDecoItems.add("iron_support");
        // Zinc
        createDecoItems.add("zinc_bars_overlay");
        createDecoItems.add("zinc_bars");
        createDecoItems.add("zinc_door");
        createDecoItems.add("zinc_hull");
        createDecoItems.add("zinc_mesh_fence");
        createDecoItems.add("zinc_support");
        createDecoItems.add("zinc_trapdoor");
    }
}
