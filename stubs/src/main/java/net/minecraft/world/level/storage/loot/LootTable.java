// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray pools = new JsonArray();

        public Builder() { json.add("pools", pools); }

        /** Adds a pool given as the JSON that vanilla writes for it. */
        public Builder withPool(JsonObject pool) { pools.add(pool); return this; }

        public Builder setParamSet(LootContextParamSet paramSet) { json.addProperty("type", paramSet.toString()); return this; }

        public Builder setRandomSequence(ResourceLocation sequence) { json.addProperty("random_sequence", sequence.toString()); return this; }

        public JsonObject toJson() { return json; }
    }
}
