/*
 * Global loot modifier that rewrites the generated loot list in place. CODEC reads and writes only
 * the base conditions. codec hands back the registered copy of that codec from
 * ArcanaLootModifiers, which the loot system uses when writing the modifier out.
 */
package com.jalrerix.modifications.lootmodifiers;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * Turns every enchanted book in generated loot into plain books of the same count, the books that the
 * anvil recipes enchant; other stacks are kept.
 */
public class ReplaceEnchantedBooksModifier extends LootModifier {
    /**
     * codecStart supplies the conditions field, so the JSON form carries nothing beyond the
     * conditions array.
     */
    public static final MapCodec<ReplaceEnchantedBooksModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
            .apply(inst, ReplaceEnchantedBooksModifier::new));

    public ReplaceEnchantedBooksModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Stored enchantments are dropped: a stack of 2 Sharpness II books becomes 2 plain books.
        // The same list instance is mutated and returned.
        generatedLoot.replaceAll(stack -> stack.is(Items.ENCHANTED_BOOK) ? new ItemStack(Items.BOOK, stack.getCount()) : stack);
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return ArcanaLootModifiers.REPLACE_ENCHANTED_BOOKS.get();
    }
}
