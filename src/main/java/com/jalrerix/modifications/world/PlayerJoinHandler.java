/*
 * At login, gives each server player every recipe the server's recipe manager holds, so the whole
 * recipe book unlocks on every join; the instanceof check skips any player entity that is not a
 * ServerPlayer.
 */
package com.jalrerix.modifications.world;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "arcanamodifications")
public class PlayerJoinHandler {

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            player.awardRecipes(player.server.getRecipeManager().getRecipes());
        }
    }
}
