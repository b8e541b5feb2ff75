// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    private final Map<ResourceKey<Enchantment>, Integer> levels;

    private ItemEnchantments(Map<ResourceKey<Enchantment>, Integer> levels) {
        this.levels = levels;
    }

    /**
     * Keeps any level, zero or negative too, uncapped, whereas vanilla's upgrade drops levels
     * below one and caps at 255.
     */
    public ItemEnchantments upgrade(Holder<Enchantment> enchantment, int level) {
        Map<ResourceKey<Enchantment>, Integer> copy = new LinkedHashMap<>(levels);
        copy.merge(enchantment.getKey(), level, Math::max);
        return new ItemEnchantments(copy);
    }

    @Override
    public String toString() {
        return levels.entrySet().stream().map(e -> e.getKey().location() + " " + e.getValue()).collect(Collectors.joining(", "));
    }
}
