/*
 * Keeps a villager's group and chosen enchantment as plain strings. CODEC reads and writes them
 * under the keys "group" and "enchant", and STREAM_CODEC writes both as UTF-8 strings, group
 * first.
 */
package com.jalrerix.modifications.villager.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record VillagerData(String group, String enchant) {

    public static final Codec<VillagerData> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            Codec.STRING.fieldOf("group").forGetter(VillagerData::group),
            Codec.STRING.fieldOf("enchant").forGetter(VillagerData::enchant)
    ).apply(inst, VillagerData::new));

    public static final StreamCodec<ByteBuf, VillagerData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, VillagerData::group,
            ByteBufCodecs.STRING_UTF8, VillagerData::enchant,
            VillagerData::new
    );

    /**
     * Both fields are empty strings, so it has no usable group or enchantment.
     */
    public static final VillagerData EMPTY = new VillagerData("", "");
}
