// Stand-in for NeoForge's RegisterEvent: posted once a registry, it hands that registry on.
package net.neoforged.neoforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, Consumer<Registry<T>> consumer) {
        if (registryKey.equals(registry.key)) {
            consumer.accept((Registry<T>) registry);
        }
    }
}
