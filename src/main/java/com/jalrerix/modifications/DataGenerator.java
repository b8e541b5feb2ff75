/*
 * Adds server-side data providers when a data-generation run includes server data: block tags
 * every time, loot tables and global loot modifiers only when the enchantment rework option is on,
 * and phantom spawn modifiers only when the End phantom option is on. Both options are read from
 * the live config if its spec is loaded, otherwise from the declared default.
 */
package com.jalrerix.modifications;

import com.jalrerix.modifications.config.Config;
import com.jalrerix.modifications.entities.PhantomSpawnHandler;
import com.jalrerix.modifications.provider.ArcanaBlockTagProvider;
import com.jalrerix.modifications.provider.ArcanaGLMProvider;
import com.jalrerix.modifications.provider.ArcanaLootTablesProvider;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class DataGenerator {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        if (event.includeServer()) {
            // includeServer() is already true inside this branch, so this provider is always added
            // here.
            event.getGenerator().addProvider(event.includeServer(), new ArcanaBlockTagProvider(event.getGenerator().getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
            if ((Config.MOD_CONFIG_SPEC.isLoaded() ? Config.REWORK_VANILLA_ENCHANTMENTS.get() : Config.REWORK_VANILLA_ENCHANTMENTS.getDefault())) {
                event.getGenerator().addProvider(true, new ArcanaLootTablesProvider(event.getGenerator().getPackOutput(), event.getLookupProvider()));
                event.getGenerator().addProvider(true, new ArcanaGLMProvider(event.getGenerator().getPackOutput(), event.getLookupProvider()));
            }
            if (Config.MOD_CONFIG_SPEC.isLoaded() ? Config.SPAWN_PHANTOMS_END.get() : Config.SPAWN_PHANTOMS_END.getDefault()) {
                PhantomSpawnHandler.addPhantomModifiers(event);
            }
        }
    }
}
