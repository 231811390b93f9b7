// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.List;
import java.util.function.Function;
import java.util.stream.IntStream;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

public interface ByteBufCodecs {
    /**
     * Length is written as a four-byte int, not Minecraft's VarInt.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of(
            (buf, s) -> buf.writeInt(ByteBufUtil.utf8Bytes(s)).writeCharSequence(s, UTF_8),
            buf -> buf.readCharSequence(buf.readInt(), UTF_8).toString());
    StreamCodec<ByteBuf, Float> FLOAT = StreamCodec.of(ByteBuf::writeFloat, ByteBuf::readFloat);
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);

    static <B extends ByteBuf, V> Function<StreamCodec<B, V>, StreamCodec<B, List<V>>> list() {
        return codec -> StreamCodec.of((buf, list) -> {
            // List size is a four-byte int, not Minecraft's VarInt.
            buf.writeInt(list.size());
            list.forEach(v -> codec.encode(buf, v));
        }, buf -> IntStream.range(0, buf.readInt()).mapToObj(i -> codec.decode(buf)).toList());
    }
}
