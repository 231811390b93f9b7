// Stand-in for Minecraft's DataComponentType: a component's save and network codecs.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record DataComponentType<T>(Codec<T> codec, StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
    /**
     * Here the type acts as its own builder, starting with both codecs null; Minecraft's builder()
     * returns a separate Builder.
     */
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(null, null); }
    public DataComponentType<T> persistent(Codec<T> codec) { return new DataComponentType<>(codec, streamCodec); }

    public DataComponentType<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
        return new DataComponentType<>(codec, streamCodec);
    }

    public DataComponentType<T> build() { return this; }
}
