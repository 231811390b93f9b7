// Stand-in for DataFixerUpper's RecordCodecBuilder: a record encodes to a map of its fields.
package com.mojang.serialization.codecs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.Codec;

public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {
    public <P> RecordCodecBuilder<P, F> forGetter(Function<P, F> getter) {
        return new RecordCodecBuilder<>(name, codec, getter);
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>(List.of()));
    }

    private Object encodeFrom(O value) { return codec.encode(getter.apply(value)); }

    public record Instance<O>(List<RecordCodecBuilder<O, ?>> fields) {
        @SafeVarargs
        public final Instance<O> group(RecordCodecBuilder<O, ?>... fields) { return new Instance<>(List.of(fields)); }

        @SuppressWarnings("unchecked")
        public <A, B, C, D> Codec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> constructor) {
            return Codec.of(value -> {
                Map<String, Object> map = new LinkedHashMap<>();
                fields.forEach(f -> map.put(f.name, f.encodeFrom(value)));
                return map;
            }, data -> {
                Object[] v = fields.stream().map(f -> f.codec.decode(((Map<?, ?>) data).get(f.name))).toArray();
                // Decoding always passes the first four decoded fields to the constructor and does
                // no arity or missing-field checks, unlike DataFixerUpper, whose results report
                // errors.
                return constructor.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]);
            });
        }
    }
}
