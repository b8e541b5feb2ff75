// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.stats;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;

public class ServerRecipeBook {
    private final Set<ResourceLocation> known = new HashSet<>();

    public int addRecipes(Collection<RecipeHolder<?>> recipes) {
        return (int) recipes.stream().filter(recipe -> known.add(recipe.id())).count();
    }

    public boolean contains(ResourceLocation recipe) { return known.contains(recipe); }
}
