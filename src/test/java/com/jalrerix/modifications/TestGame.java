/*
 * Test helper with two parts. load prepares the config folder, optionally writes the given lines
 * as the whole config file, and loads the mod from that game directory. villager builds an
 * overworld villager with a chosen profession and level.
 */
package com.jalrerix.modifications;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.neoforged.fml.Launcher;

/** Loads the mod through the stand-in launcher, as the game does, with the given config lines. */
final class TestGame {
    static Launcher load(Path gameDir, String... configLines) throws Exception {
        Path file = gameDir.resolve("config/arcanamodifications-common.toml");
        Files.createDirectories(file.getParent());
        // With no lines, the file is left untouched, so a later load in the same directory keeps
        // an earlier or edited file. With lines, the file is replaced, and keys not given fall
        // back to their defaults, as the game rule test shows.
        if (configLines.length > 0) Files.write(file, List.of(configLines));
        return Launcher.load(gameDir);
    }

    static Villager villager(MinecraftServer server, VillagerProfession profession, int level) {
        Villager villager = new Villager(EntityType.VILLAGER, server.overworld());
        // Profession and level are set through vanilla villager data before any offers are read,
        // so the first getOffers builds offers for tiers 1 to level.
        villager.setVillagerData(villager.getVillagerData().setProfession(profession).setLevel(level));
        return villager;
    }
}
