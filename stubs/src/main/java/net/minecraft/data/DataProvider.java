// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.CompletableFuture;

/**
 * Keys sort with only "type" first; the game's comparator also puts "parent" second.
 */
public interface DataProvider {
    /** "type" first, then the other keys in natural order, as vanilla sorts them. */
    Comparator<String> KEY_COMPARATOR = Comparator.comparingInt((String key) -> key.equals("type") ? 0 : 1).thenComparing(Comparator.naturalOrder());
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> run(CachedOutput output);

    String getName();

    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            output.writeIfNeeded(path, GSON.toJson(sorted(json)).getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            // A write failure throws here, while the game writes off-thread and logs the failure.
            throw new UncheckedIOException(e);
        }
    }

    private static JsonElement sorted(JsonElement json) {
        if (json instanceof JsonArray array) {
            JsonArray copy = new JsonArray();
            array.forEach(e -> copy.add(sorted(e)));
            return copy;
        }
        if (!(json instanceof JsonObject object)) return json;
        JsonObject copy = new JsonObject();
        object.keySet().stream().sorted(KEY_COMPARATOR).forEach(key -> copy.add(key, sorted(object.get(key))));
        return copy;
    }
}
