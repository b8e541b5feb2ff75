// Stand-in for the host (NeoForge 21.1): only what the mod and the host stand-in call.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Function;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public interface IGlobalLootModifier {
    Codec<IGlobalLootModifier> DIRECT_CODEC = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.byNameCodec()
            .dispatch(IGlobalLootModifier::codec, Function.identity());
    /** The stand-in has no condition types: it reads and writes an empty list only. */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.simple(json -> {
        if (!json.getAsJsonArray().isEmpty()) throw new IllegalArgumentException("Unknown loot conditions: " + json);
        return new LootItemCondition[0];
    }, conditions -> {
        if (conditions.length > 0) throw new IllegalArgumentException("Loot conditions cannot be written here");
        return new JsonArray();
    });

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    MapCodec<? extends IGlobalLootModifier> codec();
}
