// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.level.storage.loot;

/** The context of one loot roll; the stand-in's rolls carry no parameters. */
public class LootContext {}
