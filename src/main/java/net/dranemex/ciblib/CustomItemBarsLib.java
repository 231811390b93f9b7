/*
 * Registers one data component type that stores a list of item bar entries on an item stack, with
 * a list codec for saving and a list stream codec for network sync. The RegisterEvent handler
 * builds the type, keeps it in a static field and registers it under the fixed id. The public
 * supplier reads that field on each call, so it gives null until the data component type registry
 * event has run.
 */
package net.dranemex.ciblib;

import java.util.List;
import java.util.function.Supplier;

import net.dranemex.ciblib.component.ItemBarComponent;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Mod entry point; registers the custom item bar data component.
 */
@Mod("ciblib")
@EventBusSubscriber(modid = "ciblib")
public class CustomItemBarsLib {
    public static final ResourceLocation ITEM_BAR_COMPONENT_ID = ResourceLocation.fromNamespaceAndPath("ciblib", "item_bars");

    private static DataComponentType<List<ItemBarComponent>> itemBarComponent;

    public static final Supplier<DataComponentType<List<ItemBarComponent>>> ITEM_BAR_COMPONENT = () -> itemBarComponent;

    @SubscribeEvent
    public static void registerComponents(RegisterEvent event) {
        // The consumer runs only for the event that carries the data component type registry.
        event.register(Registries.DATA_COMPONENT_TYPE, helper -> {
            itemBarComponent = DataComponentType.<List<ItemBarComponent>>builder()
                    .persistent(ItemBarComponent.CODEC.listOf())
                    .networkSynchronized(ItemBarComponent.STREAM_CODEC.apply(ByteBufCodecs.list()))
                    .build();
            helper.register(ITEM_BAR_COMPONENT_ID, itemBarComponent);
        });
    }
}
