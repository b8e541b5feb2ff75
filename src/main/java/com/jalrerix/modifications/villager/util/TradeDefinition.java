/*
 * Holds the six parts of one villager offer (costs, result, uses, xp, price multiplier), and
 * toMerchantOffer passes them unchanged, in the same order, to MerchantOffer.
 */
package com.jalrerix.modifications.villager.util;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;

public record TradeDefinition(ItemCost primaryCost, Optional<ItemCost> secondaryCost, ItemStack resultItem,
                              int maxUses, int xp, float priceMultiplier) {

    public MerchantOffer toMerchantOffer() {
        return new MerchantOffer(primaryCost, secondaryCost, resultItem, maxUses, xp, priceMultiplier);
    }
}
