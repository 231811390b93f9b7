// Stand-in for DataFixerUpper's Codec: values encode to plain Java objects and back.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Codec<A> {
    Codec<String> STRING = of(s -> s, String.class::cast);
    Codec<Float> FLOAT = of(f -> f, Float.class::cast);
    Codec<Integer> INT = of(i -> i, Integer.class::cast);

    /**
     * Returns the encoded value directly, unlike DataFixerUpper's Codec, which encodes through
     * DynamicOps into a DataResult.
     */
    Object encode(A value);

    A decode(Object data);

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            public Object encode(A value) { return encoder.apply(value); }
            public A decode(Object data) { return decoder.apply(data); }
        };
    }

    default RecordCodecBuilder<Object, A> fieldOf(String name) { return new RecordCodecBuilder<>(name, this, null); }

    default Codec<List<A>> listOf() {
        return of(list -> list.stream().map(this::encode).toList(), data -> ((List<?>) data).stream().map(this::decode).toList());
    }
}
