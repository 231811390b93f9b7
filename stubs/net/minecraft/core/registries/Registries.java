// Stand-in for Minecraft's Registries: the keys of the registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Only two registry keys exist here; Minecraft's Registries declares many more.
 */
public final class Registries {
    public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(new ResourceLocation("minecraft", "item"));
    public static final ResourceKey<Registry<DataComponentType<?>>> DATA_COMPONENT_TYPE =
            new ResourceKey<>(new ResourceLocation("minecraft", "data_component_type"));
}
