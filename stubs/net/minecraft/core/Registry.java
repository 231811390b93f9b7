// Stand-in for Minecraft's Registry: keeps each entry by id, in registration order.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    public final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    /**
     * A repeated id replaces the entry, where Minecraft's registries reject duplicates.
     */
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public T getValue(ResourceLocation id) { return entries.get(id); }
    public Iterator<T> iterator() { return entries.values().iterator(); }
}
