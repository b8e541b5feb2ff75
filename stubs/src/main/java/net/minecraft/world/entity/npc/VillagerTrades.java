// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ItemLike;

/** The vanilla trade tables, cut down to one emerald-buying listing per level and profession. */
public class VillagerTrades {
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> TRADES = new LinkedHashMap<>();

    static {
        List.of(VillagerProfession.FARMER, VillagerProfession.ARMORER, VillagerProfession.FISHERMAN, VillagerProfession.FLETCHER,
                VillagerProfession.LIBRARIAN, VillagerProfession.TOOLSMITH, VillagerProfession.WEAPONSMITH).forEach(profession -> {
            Int2ObjectMap<ItemListing[]> levels = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) {
                // Every level asks for 10 + level wheat (farmer) or coal, with 16 uses and 2 xp,
                // so level 3 costs 13; vanilla varies item, count and xp by listing.
                levels.put(level, new ItemListing[]{new EmeraldForItems(profession == VillagerProfession.FARMER ? Items.WHEAT : Items.COAL, 10 + level, 16, 2)});
            }
            TRADES.put(profession, levels);
        });
    }

    public interface ItemListing {
        @Nullable
        MerchantOffer getOffer(Entity trader, RandomSource random);
    }

    static class EmeraldForItems implements ItemListing {
        private final ItemCost itemStack;
        private final int maxUses;
        private final int villagerXp;

        public EmeraldForItems(ItemLike item, int cost, int maxUses, int villagerXp) {
            this.itemStack = new ItemCost(item.asItem(), cost);
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
        }

        @Override
        public MerchantOffer getOffer(Entity trader, RandomSource random) {
            return new MerchantOffer(itemStack, Optional.empty(), new ItemStack(Items.EMERALD), maxUses, villagerXp, 0.05F);
        }
    }
}
