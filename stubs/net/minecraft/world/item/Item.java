// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
    /**
     * Properties are ignored entirely.
     */
    public Item(Properties properties) {}

    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties setId(ResourceKey<Item> id) { return this; }
    }
}
