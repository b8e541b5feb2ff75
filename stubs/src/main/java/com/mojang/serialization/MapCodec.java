// Stand-in for the host's serialization library: a codec for some fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract void write(A value, JsonObject out);

    public abstract A read(JsonObject in);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }

    public Codec<A> codec() {
        return Codec.simple(json -> read(json.getAsJsonObject()), value -> {
            JsonObject object = new JsonObject();
            write(value, object);
            return object;
        });
    }
}
