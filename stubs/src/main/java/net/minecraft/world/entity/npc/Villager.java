// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public class Villager extends Entity {
    private VillagerData villagerData = new VillagerData(VillagerProfession.NONE, 1);
    private final MerchantOffers offers = new MerchantOffers();
    private int tradedLevel;

    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    public VillagerData getVillagerData() { return villagerData; }

    public void setVillagerData(VillagerData data) { this.villagerData = data; }

    /** Offers for every level up to the villager's: each listing of that level asked once, null skipped. */
    public MerchantOffers getOffers() {
        Int2ObjectMap<VillagerTrades.ItemListing[]> trades = VillagerTrades.TRADES.get(villagerData.getProfession());
        // Vanilla picks two random listings of the current level; this stub adds every listing of
        // every level passed.
        while (trades != null && tradedLevel < villagerData.getLevel()) {
            VillagerTrades.ItemListing[] listings = trades.get(++tradedLevel);
            for (VillagerTrades.ItemListing listing : listings == null ? new VillagerTrades.ItemListing[0] : listings) {
                MerchantOffer offer = listing.getOffer(this, random);
                if (offer != null) offers.add(offer);
            }
        }
        return offers;
    }
}
