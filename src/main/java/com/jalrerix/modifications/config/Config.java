/*
 * Builds the mod's COMMON config spec from four boolean options, all defined in turn on one shared
 * builder. Static initializers run top to bottom, so every define must come before the build call
 * that produces MOD_CONFIG_SPEC; an option declared after it would not be part of the spec.
 */
package com.jalrerix.modifications.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * COMMON config, written to config/arcanamodifications-common.toml.
 */
public class Config {
    /**
     * Shared by each define below and consumed once by build.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue REWORK_VANILLA_ENCHANTMENTS = BUILDER
            .comment("Anvil book recipes, reworked villager trades, and the loot tables and loot modifier that replace enchanted books.")
            .define("reworkVanillaEnchantments", true);
    public static final ModConfigSpec.BooleanValue SPAWN_PHANTOMS_END = BUILDER
            .comment("Generates the biome modifier that lets phantoms spawn in the End.")
            .define("spawnPhantomsEnd", true);
    public static final ModConfigSpec.BooleanValue DO_PATROL_SPAWNING = BUILDER
            .comment("Value of the doPatrolSpawning game rule, set at every server start.")
            .define("doPatrolSpawning", false);
    public static final ModConfigSpec.BooleanValue DO_INSOMNIA = BUILDER
            .comment("Value of the doInsomnia game rule, set at every server start.")
            .define("doInsomnia", false);

    public static final ModConfigSpec MOD_CONFIG_SPEC = BUILDER.build();
}
