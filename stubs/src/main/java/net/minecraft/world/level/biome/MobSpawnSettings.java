// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.level.biome;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;

public class MobSpawnSettings {
    public static class SpawnerData {
        /**
         * Does not check that minCount is at most maxCount, which vanilla's codec rejects.
         */
        public static final Codec<SpawnerData> CODEC = Codec.simple(json -> {
            JsonObject o = json.getAsJsonObject();
            return new SpawnerData(BuiltInRegistries.ENTITY_TYPE.byNameCodec().fromJson(o.get("type")),
                    o.get("weight").getAsInt(), o.get("minCount").getAsInt(), o.get("maxCount").getAsInt());
        }, data -> {
            JsonObject o = new JsonObject();
            o.add("type", BuiltInRegistries.ENTITY_TYPE.byNameCodec().toJson(data.type));
            o.addProperty("weight", data.weight);
            o.addProperty("minCount", data.minCount);
            o.addProperty("maxCount", data.maxCount);
            return o;
        });

        public final EntityType<?> type;
        public final int minCount;
        public final int maxCount;
        private final int weight;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.type = type;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }

        /**
         * Returns a plain int, where vanilla returns a Weight.
         */
        public int getWeight() { return weight; }
    }
}
