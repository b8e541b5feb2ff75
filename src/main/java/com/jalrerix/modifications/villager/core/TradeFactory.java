package com.jalrerix.modifications.villager.core;

import com.jalrerix.modifications.component.ArcanaData;
import com.jalrerix.modifications.registry.TraderRegistry;
import com.jalrerix.modifications.villager.util.TradeDefinition;
import com.jalrerix.modifications.villager.util.TradeEnchantmentDefinition;
import com.jalrerix.modifications.villager.util.TradeUtils;
import com.jalrerix.modifications.villager.util.VillagerData;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.trading.MerchantOffer;

import org.jetbrains.annotations.NotNull;

//represents a single trade listing (primary or secondary) for one tier
public class TradeFactory implements VillagerTrades.ItemListing{
    /**
     * Expected to be 1 to 5; any other tier produces no offer.
     */
    private final int tier;
    /**
     * Selects which of the two listings per tier this is: group hint vs enchantment hint at tier
     * 1, and passed through for higher tiers.
     */
    private final boolean isSecondary;

    public TradeFactory(int tier, boolean isSecondary){
        this.tier = tier;
        this.isSecondary = isSecondary;
    }

    /**
     * Returns null for non-villagers, for professions without a trader, and for tiers outside 1 to
     * 5; vanilla then adds no offer for that listing.
     */
    @Nullable
    @Override
    public MerchantOffer getOffer(@NotNull Entity entity, @NotNull RandomSource random) {
        /// Look up the trader registered for the villager's profession
        if(!(entity instanceof Villager villager)) return null;
        TraderIterface<?> trader = TraderRegistry.getTrader(villager.getVillagerData().getProfession()).orElse(null);
        if(trader == null) return null;

        /// Retrieve the villager data from the entity, rolling a group and enchantment if missing
        VillagerData data = villager.getData(ArcanaData.VILLAGER_ATTACHMENT.get());
        // If either value is missing, both are rolled again together, so a villager keeps one
        // consistent group and enchantment for all of its tiers.
        if(data.enchant().isEmpty() || data.group().isEmpty()) {
            String randomGroup = trader.rollRandomGroup(random);
            // Picks an enchantment uniformly from the trader's list; an empty list makes nextInt
            // throw.
            String randomEnchant = trader.enchantments()
                    .get(random.nextInt(trader.enchantments().size()))
                    .enchantment().location().toString();

            TradeUtils.initializeData(villager, randomGroup, randomEnchant);

            // Reread after initialization so the switch below sees the stored values.
            data = villager.getData(ArcanaData.VILLAGER_ATTACHMENT.get());
        }

        //Tier 1 offers hints for the saved group or enchantment
        //Higher tiers delegate to the trader's trade for that level
        TradeDefinition def = switch (tier) {
            case 1 -> isSecondary
                    ? trader.createGroupHint(trader.parseGroup(data.group()))
                    : trader.createEnchantmentHint(getSavedEnchant(trader, data.enchant()));
            case 2 -> trader.createLevelTwoTrade(villager, tier, data.group(), data.enchant(), random, isSecondary);
            case 3 -> trader.createLevelThreeTrade(villager, tier, data.group(), data.enchant(), random, isSecondary);
            case 4 -> trader.createLevelFourTrade(villager, tier, data.group(), data.enchant(), random, isSecondary);
            case 5 -> trader.createLevelFiveTrade(villager, tier, data.group(), data.enchant(), random, isSecondary);
            default -> null;
        };

        return def != null ? def.toMerchantOffer() : null;
    }

    /**
     * Retrieves the TradeEnchantmentDefinition that matches the saved enchantment ID.
     * If no match is found, falls back to the first enchantment in the list.
     *
     * @param trader the trader interface providing the enchantment list
     * @param enchantId the saved enchantment ID in string form
     * @return the matching TradeEnchantmentDefinition, or the first enchantment as a fallback
     */
    private TradeEnchantmentDefinition getSavedEnchant(TraderIterface<?> trader, String enchantId) {
        // Compares the full registry id string, such as the namespaced form stored at roll time.
        return trader.enchantments().stream()
                .filter(e -> e.enchantment().location().toString().equals(enchantId))
                .findFirst()
                .orElse(trader.enchantments().getFirst());
    }
}
