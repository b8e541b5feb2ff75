/*
 * Defines the mod's creative inventory tab through a deferred register, so the tab only exists
 * once register has attached it to the mod event bus. The tab's icon and contents come from
 * ItemRegistry holders. These are resolved inside suppliers, so they are only looked up when the
 * tab is built or shown.
 */
package com.jalrerix.modifications.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "arcanamodifications");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ARCANA_TAB = CREATIVE_TABS.register("arcana_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.arcanamodifications"))
            .icon(() -> new ItemStack(ItemRegistry.CUSTOM_ITEM.get()))
            .displayItems((parameters, output) -> {
                // Items appear in the tab in the order they are accepted here.
                output.accept(ItemRegistry.CUSTOM_ITEM.get());
                output.accept(ItemRegistry.CUSTOM_BLOCK_ITEM.get());
            })
            .build());

    /**
     * Must be called with the mod event bus; otherwise the tab is never registered.
     */
    public static void register(IEventBus modEventBus) {
        CREATIVE_TABS.register(modEventBus);
    }
}
