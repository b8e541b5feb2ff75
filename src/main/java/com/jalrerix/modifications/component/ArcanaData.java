/*
 * Declares a deferred register of NeoForge attachment types and adds one attachment holding a
 * VillagerData record per villager, which starts as VillagerData.EMPTY and is written with
 * VillagerData.CODEC. Call register with the mod event bus during construction; otherwise
 * VILLAGER_ATTACHMENT has no registered type to resolve to.
 */
package com.jalrerix.modifications.component;

import com.jalrerix.modifications.ArcanaModifications;
import com.jalrerix.modifications.villager.util.VillagerData;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ArcanaData {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, ArcanaModifications.MODID);

    /**
     * The group and enchantment a villager rolled; empty until its first custom trade, and saved with the villager.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<VillagerData>> VILLAGER_ATTACHMENT =
            ATTACHMENT_TYPES.register("villager_data", () -> AttachmentType.builder(() -> VillagerData.EMPTY)
                    .serialize(VillagerData.CODEC).build());

    /**
     * Hooks the register onto the mod bus so its entries are created when the attachment type
     * registry is built.
     */
    public static void register(IEventBus modEventBus) {
        ATTACHMENT_TYPES.register(modEventBus);
    }
}
