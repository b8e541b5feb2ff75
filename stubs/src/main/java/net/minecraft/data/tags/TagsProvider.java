// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, JsonArray> builders = new LinkedHashMap<>();

    /**
     * modId and existingFileHelper are ignored here; NeoForge's provider uses the helper to check
     * that required tag references exist.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.location(), location -> new JsonArray()));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenAccept(provider -> {
            builders.clear();
            addTags(provider);
            builders.forEach((location, values) -> {
                JsonObject file = new JsonObject();
                file.add("values", values);
                DataProvider.saveStable(output, file, pathProvider.json(location));
            });
        });
    }

    @Override
    public String getName() { return "Tags for " + pathProvider; }

    /**
     * Only optional entries can be added here; the real appender also adds required elements and
     * tags.
     */
    public static class TagAppender<T> {
        private final JsonArray values;

        protected TagAppender(JsonArray values) { this.values = values; }

        public TagAppender<T> addOptional(ResourceLocation location) {
            return optional(location.toString());
        }

        public TagAppender<T> addOptionalTag(ResourceLocation location) {
            return optional("#" + location);
        }

        private TagAppender<T> optional(String id) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id);
            entry.addProperty("required", false);
            values.add(entry);
            return this;
        }
    }
}
