/*
 * Turns an anvil combination of one plain book and a stack of breeze rods into a Feather Falling
 * enchanted book, but only while the enchantment rework option is on. The handler runs on each
 * anvil update and reads both input slots. It then sets the output, the experience cost and the
 * number of rods used. If any check fails it returns without changing the event.
 */
package com.jalrerix.modifications.recipes;

import com.jalrerix.modifications.config.Config;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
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
public class FeatherFallingBookRecipe {

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        // Uses the option's default value until the config spec has loaded.
        if(!(Config.MOD_CONFIG_SPEC.isLoaded()
                ? Config.REWORK_VANILLA_ENCHANTMENTS.get()
                : Config.REWORK_VANILLA_ENCHANTMENTS.getDefault())) return;

        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // The left slot must hold exactly one book; a stack of two or more books gets no output.
        boolean hasBook = left.is(Items.BOOK) && left.getCount() == 1;
        boolean hasBreezeRods = right.is(Items.BREEZE_ROD);
        if(!hasBook || !hasBreezeRods) return;

        int rodCount = right.getCount();

        // Each rod adds one level, capped at four: 2 rods give level 2, and 7 rods give level 4.
        int enchantLevel = Math.min(rodCount, 4);

        HolderLookup.RegistryLookup<Enchantment> registry = event.getPlayer().level().registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT);

        Optional<Holder.Reference<Enchantment>> featherFallingHolder =
                registry.get(Enchantments.FEATHER_FALLING);

        // If the registry has no Feather Falling entry, no output is set.
        if(featherFallingHolder.isEmpty()) return;

        ItemStack result = EnchantedBookItem.createForEnchantment(
                new EnchantmentInstance(featherFallingHolder.get(), enchantLevel)
        );

        event.setOutput(result);
        // Cost is five levels per enchantment level, so level 3 costs 15 and level 4 costs 20.
        event.setCost(5L * enchantLevel);
        // Only as many rods are used as the book has levels, so 7 rods at level 4 leave 3 in the
        // slot.
        event.setMaterialCost(enchantLevel);
    }
}
