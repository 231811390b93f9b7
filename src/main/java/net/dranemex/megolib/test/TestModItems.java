/*
 * Registers one development test item, a single-stack crystal, when the item registry fires its
 * register event, and keeps the created instance in a static field so other code can fetch it
 * afterwards.
 */
package net.dranemex.megolib.test;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Test items for development and debugging.
 */
@EventBusSubscriber(modid = "ciblib")
public class TestModItems {
    public static final ResourceLocation TEST_CRYSTAL_ITEM_ID = ResourceLocation.fromNamespaceAndPath("ciblib", "test_crystal_item");
    public static final ResourceKey<Item> TEST_CRYSTAL_ITEM_KEY = ResourceKey.create(Registries.ITEM, TEST_CRYSTAL_ITEM_ID);

    private static Item testCrystalItem;


    /**
     * Returns null until registerItems has run for the item registry.
     */
    public static Item getTestCrystalItem() {
        return testCrystalItem;
    }


    @SubscribeEvent
    public static void registerItems(RegisterEvent event) {
        event.register(Registries.ITEM, helper -> {

            // The properties carry the same key that is used to register the item below, so both
            // refer to one id.
            testCrystalItem = new TestCrystalItem(new Item.Properties().stacksTo(1).setId(TEST_CRYSTAL_ITEM_KEY));
            helper.register(TEST_CRYSTAL_ITEM_ID, testCrystalItem);

        });
    }

}
