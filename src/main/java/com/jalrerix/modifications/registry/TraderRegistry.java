/*
 * Maps villager professions to custom trader implementations, registering six in the static block
 * when the class first loads. Trade registration and offer creation look a profession up through
 * getTrader. A profession with no entry gets no custom trades.
 */
package com.jalrerix.modifications.registry;

import com.jalrerix.modifications.villager.core.TraderIterface;
import com.jalrerix.modifications.villager.professions.Armorer;
import com.jalrerix.modifications.villager.professions.Fisherman;
import com.jalrerix.modifications.villager.professions.Fletcher;
import com.jalrerix.modifications.villager.professions.Librarian;
import com.jalrerix.modifications.villager.professions.Toolsmith;
import com.jalrerix.modifications.villager.professions.Weaponsmith;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.npc.VillagerProfession;

public class TraderRegistry {
    /**
     * Keyed by profession instance, holding one trader per profession.
     */
    private static final Map<VillagerProfession, TraderIterface<?>> TRADERS = new HashMap<>();

    static {
        register(VillagerProfession.WEAPONSMITH, new Weaponsmith());
        register(VillagerProfession.ARMORER, new Armorer());
        register(VillagerProfession.TOOLSMITH, new Toolsmith());

        register(VillagerProfession.FLETCHER, new Fletcher());
        register(VillagerProfession.LIBRARIAN, new Librarian());
        register(VillagerProfession.FISHERMAN, new Fisherman());
    }

    public static void register(VillagerProfession profession, TraderIterface<?> trader) {
        // A later call with the same profession replaces the earlier trader.
        TRADERS.put(profession, trader);
    }

    public static Optional<TraderIterface<?>> getTrader(VillagerProfession profession) {
        // Empty for any profession with no entry, so callers can skip it with ifPresent or
        // orElse(null).
        return Optional.ofNullable(TRADERS.get(profession));
    }
}
