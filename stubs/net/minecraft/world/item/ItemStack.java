// Stand-in for Minecraft's ItemStack: an item with its data components and damage.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;

@SuppressWarnings("unchecked")
public class ItemStack {
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private int damage;

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        return (T) components.getOrDefault(type, defaultValue);
    }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public void remove(DataComponentType<?> type) { components.remove(type); }
    public void setDamageValue(int damage) { this.damage = damage; }
    /**
     * Visible whenever damage is positive; Minecraft also asks the item, which requires it to be
     * damageable.
     */
    public boolean isBarVisible() { return damage > 0; }
}
