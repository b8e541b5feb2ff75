/*
 * When the server starts, copies two boolean config settings, patrol spawning and insomnia, into
 * the matching game rules. This happens on every start, so the config value replaces any value
 * saved for those rules in the world.
 */
package com.jalrerix.modifications.world;

import com.jalrerix.modifications.config.Config;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

@EventBusSubscriber(modid = "arcanamodifications")
public final class ServerStartingHandler {

    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        MinecraftServer server = event.getServer();

        // If the config spec is not loaded yet, the default value is used instead of reading the
        // spec.
        setGameRule(server, GameRules.RULE_DO_PATROL_SPAWNING, Config.MOD_CONFIG_SPEC.isLoaded() ? Config.DO_PATROL_SPAWNING.get() : Config.DO_PATROL_SPAWNING.getDefault());
        setGameRule(server, GameRules.RULE_DOINSOMNIA, Config.MOD_CONFIG_SPEC.isLoaded() ? Config.DO_INSOMNIA.get() : Config.DO_INSOMNIA.getDefault());
    }

    private static void setGameRule(MinecraftServer server, GameRules.Key<GameRules.BooleanValue> rule, boolean value) {
        // Passing the server lets the rule's change handling run against this server.
        server.getGameRules().getRule(rule).set(value, server);
    }
}
