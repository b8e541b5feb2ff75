/*
 * Generates the JSON for the mod's one global loot modifier and its entry in the global loot
 * modifier list. That entry names it arcanamodifications:replace_enchanted_books.
 */
package com.jalrerix.modifications.provider;

import com.jalrerix.modifications.ArcanaModifications;
import com.jalrerix.modifications.lootmodifiers.ReplaceEnchantedBooksModifier;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;

public class ArcanaGLMProvider extends GlobalLootModifierProvider {
    public ArcanaGLMProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, ArcanaModifications.MODID);
    }

    /**
     * add encodes the modifier with its registered codec under
     * loot_modifiers/replace_enchanted_books and lists it in the global modifier list.
     */
    @Override
    protected void start() {
        // No conditions: the modifier acts on every generated loot.
        add("replace_enchanted_books", new ReplaceEnchantedBooksModifier(new LootItemCondition[0]));
    }
}
