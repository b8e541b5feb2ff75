/*
 * Mod entry class: the loader calls its constructor with the mod event bus and container, and the
 * constructor wires data generation, passes the bus to each registration class in turn, then
 * registers the common config spec.
 */
package com.jalrerix.modifications;

import com.jalrerix.modifications.component.ArcanaData;
import com.jalrerix.modifications.config.Config;
import com.jalrerix.modifications.lootmodifiers.ArcanaLootModifiers;
import com.jalrerix.modifications.registry.BlockRegistry;
import com.jalrerix.modifications.registry.CreativeTab;
import com.jalrerix.modifications.registry.ItemRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(ArcanaModifications.MODID)
public class ArcanaModifications {
    public static final String MODID = "arcanamodifications";
    public ArcanaModifications(IEventBus modEventBus, ModContainer modContainer) {
        // addListener with a method reference subscribes gatherData directly, so the
        // @SubscribeEvent annotation on that method is not what connects it.
        modEventBus.addListener(DataGenerator::gatherData);
        ArcanaData.register(modEventBus);
        ArcanaLootModifiers.register(modEventBus);
        BlockRegistry.register(modEventBus);
        ItemRegistry.register(modEventBus);
        CreativeTab.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.MOD_CONFIG_SPEC);
    }
}
