// Stand-in for the host's serialization library (com.mojang.serialization): only what the mod and the host stand-in call; it reads and writes JSON alone.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Reads and writes Gson trees directly and throws on bad input, whereas the library's codecs work
 * through DynamicOps and return a DataResult.
 */
public interface Codec<A> {
    Codec<String> STRING = simple(JsonElement::getAsString, JsonPrimitive::new);

    JsonElement toJson(A value);

    A fromJson(JsonElement json);

    static <A> Codec<A> simple(Function<JsonElement, A> read, Function<A, JsonElement> write) {
        return new Codec<>() {
            public JsonElement toJson(A value) { return write.apply(value); }
            public A fromJson(JsonElement json) { return read.apply(json); }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public void write(A value, JsonObject out) { out.add(name, toJson(value)); }
            public A read(JsonObject in) {
                // A missing key throws here, where the library's field codec reports a DataResult
                // error instead.
                if (!in.has(name)) throw new IllegalArgumentException("No key " + name + " in " + in);
                return fromJson(in.get(name));
            }
        };
    }

    default Codec<List<A>> listOf() {
        return simple(json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(fromJson(e)));
            return List.copyOf(list);
        }, list -> {
            JsonArray array = new JsonArray();
            list.forEach(e -> array.add(toJson(e)));
            return array;
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return simple(json -> to.apply(fromJson(json)), value -> toJson(from.apply(value)));
    }

    /** Objects carrying their type under "type", the rest of their fields written by that type's codec. */
    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return simple(json -> {
            JsonObject object = json.getAsJsonObject();
            return codec.apply(fromJson(object.get("type"))).read(object);
        }, value -> {
            JsonObject object = new JsonObject();
            A key = type.apply(value);
            object.add("type", toJson(key));
            ((MapCodec<E>) codec.apply(key)).write(value, object);
            return object;
        });
    }
}
