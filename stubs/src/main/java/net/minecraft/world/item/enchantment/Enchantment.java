// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.item.enchantment;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class Enchantment {
    @Nullable
    private final Set<Item> supportedItems;

    /** Supported items as vanilla gives them, where the stand-in knows them; null accepts any item. */
    public Enchantment(@Nullable Set<Item> supportedItems) {
        this.supportedItems = supportedItems;
    }

    public boolean canEnchant(ItemStack stack) {
        return supportedItems == null || supportedItems.contains(stack.getItem());
    }
}
