// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

public class EntityType<T extends Entity> {
    public static final EntityType<Villager> VILLAGER = register("villager");
    public static final EntityType<Entity> PHANTOM = register("phantom");

    private static <T extends Entity> EntityType<T> register(String id) {
        // Types hold nothing here; vanilla's are built with a factory, category and size.
        EntityType<T> type = new EntityType<>();
        BuiltInRegistries.ENTITY_TYPE.register(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id)), type);
        return type;
    }
}
