package net.dranemex.ciblib.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * One custom item bar entry stored in an {@code ItemStack} data component.
 *
 * <p>Each entry describes one horizontal bar drawn in the standard vanilla durability area.
 * Entries are rendered in list order, with later entries shown closer to the top.</p>
 *
 * @param barId stable logical identifier used to update or replace this bar, such as {@code "mana"}
 * @param currentValue current fill value; values below {@code 0} or above {@code maxValue} are clamped during rendering
 * @param maxValue maximum fill value; when this is {@code <= 0}, the rendered fill width becomes {@code 0}
 * @param primaryColor ARGB fill color; fully transparent values are forced to opaque during rendering
 */
public record ItemBarComponent(String barId, float currentValue, float maxValue, int primaryColor) {

    /**
     * Codec used for persistent serialization of this entry.
     */
    public static final Codec<ItemBarComponent> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                    Codec.STRING.fieldOf("bar_id").forGetter(ItemBarComponent::barId),
                    Codec.FLOAT.fieldOf("current_value").forGetter(ItemBarComponent::currentValue),
                    Codec.FLOAT.fieldOf("max_value").forGetter(ItemBarComponent::maxValue),
                    Codec.INT.fieldOf("primary_color").forGetter(ItemBarComponent::primaryColor)
            )
            .apply(instance, ItemBarComponent::new));

    /**
     * Network codec for this entry.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemBarComponent> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.STRING_UTF8, ItemBarComponent::barId,
                    ByteBufCodecs.FLOAT, ItemBarComponent::currentValue,
                    ByteBufCodecs.FLOAT, ItemBarComponent::maxValue,
                    ByteBufCodecs.INT, ItemBarComponent::primaryColor,
                    ItemBarComponent::new
            );
}
