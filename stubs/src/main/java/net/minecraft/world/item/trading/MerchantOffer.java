// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.item.trading;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemCost baseCostA;
    private final Optional<ItemCost> costB;
    private final ItemStack result;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;

    public MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.costB = costB;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    /** Costs, result, then uses, xp and price multiplier, as in "4 minecraft:iron_ingot -> 1 minecraft:emerald (12, 12, 0.05)". */
    @Override
    public String toString() {
        return baseCostA + costB.map(b -> " + " + b).orElse("") + " -> " + result + " (" + maxUses + ", " + xp + ", " + priceMultiplier + ")";
    }
}
