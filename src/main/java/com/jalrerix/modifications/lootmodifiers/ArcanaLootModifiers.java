/*
 * Registers the codec of the enchanted-book replacement loot modifier under
 * replace_enchanted_books, so loot modifier JSON of that type can be decoded once register has
 * been given the mod event bus.
 */
package com.jalrerix.modifications.lootmodifiers;

import com.jalrerix.modifications.ArcanaModifications;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ArcanaLootModifiers {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, ArcanaModifications.MODID);

    /**
     * Returned by ReplaceEnchantedBooksModifier.codec, so it must be registered before any such
     * modifier is serialized.
     */
    public static final Supplier<MapCodec<ReplaceEnchantedBooksModifier>> REPLACE_ENCHANTED_BOOKS =
            LOOT_MODIFIERS.register("replace_enchanted_books", () -> ReplaceEnchantedBooksModifier.CODEC);

    public static void register(IEventBus modEventBus) {
        LOOT_MODIFIERS.register(modEventBus);
    }
}
