// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.server;

import java.util.List;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;

/** A server with its game rules, recipes and one level; it simulates no world. */
public class MinecraftServer {
    private final GameRules gameRules = new GameRules();
    private final RecipeManager recipeManager;
    private final RegistryAccess registryAccess;
    private final ServerLevel overworld;

    public MinecraftServer(List<ResourceLocation> recipeIds) {
        MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
        Enchantments.bootstrap(enchantments);
        // Only three registries here; a real server holds many more, such as biomes.
        registryAccess = new RegistryAccess.ImmutableRegistryAccess(List.of(enchantments, BuiltInRegistries.POTION, BuiltInRegistries.ITEM));
        // Each id gets an empty recipe, so recipes here have ids but no content.
        recipeManager = new RecipeManager(recipeIds.stream().<RecipeHolder<?>>map(id -> new RecipeHolder<>(id, new Recipe<>() {})).toList());
        overworld = new ServerLevel(this, registryAccess);
    }

    public GameRules getGameRules() { return gameRules; }

    public RecipeManager getRecipeManager() { return recipeManager; }

    public RegistryAccess registryAccess() { return registryAccess; }

    public ServerLevel overworld() { return overworld; }
}
