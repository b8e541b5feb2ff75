// Stand-in for the host (NeoForge 21.1): only what the mod and the host stand-in call.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

/** Writes each added modifier under loot_modifiers and lists them all in NeoForge's global_loot_modifiers.json. */
public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_modifiers");
        this.registries = registries;
        this.modid = modid;
    }

    protected abstract void start();

    public <T extends IGlobalLootModifier> void add(String modifierPath, T instance) {
        toSerialize.put(modifierPath, instance);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(provider -> {
            toSerialize.clear();
            start();
            JsonArray entries = new JsonArray();
            toSerialize.forEach((path, modifier) -> {
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, path);
                entries.add(id.toString());
                // Plain JSON here; NeoForge encodes with registry-aware ops from the lookup.
                DataProvider.saveStable(output, IGlobalLootModifier.DIRECT_CODEC.toJson(modifier), pathProvider.json(id));
            });
            JsonObject list = new JsonObject();
            // Always false here; NeoForge lets the provider set replacing.
            list.addProperty("replace", false);
            list.add("entries", entries);
            DataProvider.saveStable(output, list, pathProvider.json(ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers")));
        });
    }

    @Override
    public String getName() { return "Global Loot Modifiers : " + modid; }
}
