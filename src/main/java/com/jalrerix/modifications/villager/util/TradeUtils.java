/*
 * Stores a new VillagerData holding the group and enchantment names in the villager's attachment,
 * replacing whatever value it held before.
 */
package com.jalrerix.modifications.villager.util;

import com.jalrerix.modifications.component.ArcanaData;

import net.minecraft.world.entity.npc.Villager;

public class TradeUtils {

    public static void initializeData(Villager villager, String groupType, String enchantment) {

        villager.setData(ArcanaData.VILLAGER_ATTACHMENT.get(),
                new VillagerData(groupType, enchantment));
    }
}
