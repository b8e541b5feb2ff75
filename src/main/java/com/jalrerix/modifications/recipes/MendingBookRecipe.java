package com.jalrerix.modifications.recipes;

import com.jalrerix.modifications.config.Config;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

@EventBusSubscriber
public class MendingBookRecipe {

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        if(!(Config.MOD_CONFIG_SPEC.isLoaded()
                ? Config.REWORK_VANILLA_ENCHANTMENTS.get()
                : Config.REWORK_VANILLA_ENCHANTMENTS.getDefault())) return;

        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        boolean hasBook = left.is(Items.BOOK) && left.getCount() == 1;
        // Five membranes is the minimum; a larger stack is accepted, but the material cost below
        // uses only five.
        boolean hasMembranes = right.is(Items.PHANTOM_MEMBRANE) && right.getCount() >= 5;

        if (!hasBook || !hasMembranes) return;

        Registry<Enchantment> registry = event.getPlayer().level().registryAccess()
                .registryOrThrow(Registries.ENCHANTMENT);

        Optional<Holder.Reference<Enchantment>> mendingHolder = registry.getHolder(Enchantments.MENDING);
        // A registry without a Mending holder leaves the anvil with no output.
        if (mendingHolder.isEmpty()) return;

        ItemStack result = EnchantedBookItem.createForEnchantment(
                new EnchantmentInstance(mendingHolder.get(), 1)
        );

        event.setOutput(result);
        // The cost is a flat 10 levels, however many membranes are supplied.
        event.setCost(10);
        event.setMaterialCost(5);
    }
}
