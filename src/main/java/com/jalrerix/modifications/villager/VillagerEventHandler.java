package com.jalrerix.modifications.villager;

import com.jalrerix.modifications.component.ArcanaData;
import com.jalrerix.modifications.config.Config;
import com.jalrerix.modifications.registry.TraderRegistry;
import com.jalrerix.modifications.villager.core.TradeFactory;
import com.jalrerix.modifications.villager.util.VillagerData;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber(modid = "arcanamodifications")
public class VillagerEventHandler {

    /**
     * Listens to villager trade registration events and adds custom enchantment-based trades.
     *
     * This method checks the villager's profession and, if a custom trader is registered,
     * modifies their trade list. It clears the existing trades if the trader replaces vanilla
     * trades, then adds a primary and a secondary custom trade to each of the five tiers.
     *
     * Custom trades are only added if the mod's enchantment rework option is enabled.
     *
     * @param event The VillagerTradesEvent triggered during trade registration.
     */
    @SubscribeEvent
    public static void onRegisterTrades(VillagerTradesEvent event) {
        // Reads the config directly, so this assumes the config is loaded before trade
        // registration fires.
        if (!Config.REWORK_VANILLA_ENCHANTMENTS.get()) return;

        TraderRegistry.getTrader(event.getType()).ifPresent(trader -> {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades(); //trades = tier -> trade listings for this profession
            if (trader.replaceVanillaTrades()) {
                // Clears every tier, including any above 5, and keeps the list objects so that the
                // additions below reuse them.
                trades.forEach((tier, list) -> list.clear());
            }

            // Assumes the map holds lists for tiers 1 to 5; a missing tier would throw here.
            for (int tier = 1; tier <= 5; tier++) {
                trades.get(tier).add(new TradeFactory(tier, false));
                trades.get(tier).add(new TradeFactory(tier, true));
            }
        });
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        if (!Config.REWORK_VANILLA_ENCHANTMENTS.get()) return;
        if (!(event.getEntity() instanceof Villager villager)) return;
        // Only the server owns attachment data, so client copies are skipped.
        if (villager.level().isClientSide) return;
        // Runs once every 20 ticks per villager to keep the check cheap.
        if(villager.tickCount % 20 != 0) return;

        VillagerProfession profession = villager.getVillagerData().getProfession();
        VillagerData data = villager.getData(ArcanaData.VILLAGER_ATTACHMENT.get());
        // Returns unless the villager has no profession and still holds a group or an enchantment.
        if(!(profession == VillagerProfession.NONE) || (data.group().isEmpty() && data.enchant().isEmpty())) return;
        villager.setData(ArcanaData.VILLAGER_ATTACHMENT.get(), VillagerData.EMPTY);
    }
}
