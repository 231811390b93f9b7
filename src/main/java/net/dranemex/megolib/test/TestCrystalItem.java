package net.dranemex.megolib.test;

import net.minecraft.world.item.Item;

/**
 * Test crystal item for development and debugging.
 */
public class TestCrystalItem extends Item {
    public TestCrystalItem(Properties properties) {
        super(properties);
    }
}
