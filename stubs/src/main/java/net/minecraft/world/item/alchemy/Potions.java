// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers three potions that carry no effects, while vanilla registers every potion with its
 * effects.
 */
public class Potions {
    public static final Holder<Potion> LONG_POISON = register("long_poison");
    public static final Holder<Potion> LUCK = register("luck");
    public static final Holder<Potion> SLOWNESS = register("slowness");

    private static Holder<Potion> register(String name) {
        return BuiltInRegistries.POTION.register(ResourceKey.create(Registries.POTION, ResourceLocation.withDefaultNamespace(name)), new Potion());
    }
}
