package net.dranemex.ciblib.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.dranemex.ciblib.CustomItemBarsLib;
import net.dranemex.ciblib.component.ItemBarComponent;
import net.minecraft.world.item.ItemStack;

/**
 * High-level helpers for reading and mutating custom item bars of an {@link ItemStack}.
 */
public final class ItemBars {
    private ItemBars() {
    }

    /**
     * Reads the custom bar list from the stack's data components.
     *
     * <p>Returns an empty list when no custom bar component exists yet.
     * The returned list keeps the stored order, where later entries render closer to the top.</p>
     *
     * @param stack the stack to read from
     * @return the ordered bar list, or an empty list when no bars are stored
     */
    public static List<ItemBarComponent> getBars(ItemStack stack) {
        // Falls back to an immutable empty list, and the stored list is written with List.copyOf,
        // so callers must copy before mutating.
        return stack.getOrDefault(CustomItemBarsLib.ITEM_BAR_COMPONENT.get(), List.of());
    }

    /**
     * Finds one bar entry by {@code barId}.
     *
     * <p>The lookup is linear and matches {@link ItemBarComponent#barId()} exactly.</p>
     *
     * @param stack the stack to read from
     * @param barId the bar identifier to match
     * @return the matching bar entry, or {@link Optional#empty()} when no bar with that id exists
     */
    public static Optional<ItemBarComponent> getBar(ItemStack stack, String barId) {
        // Only the first match is returned; a later entry with the same id is never seen here.
        return getBars(stack).stream()
                .filter(bar -> bar.barId().equals(barId))
                .findFirst();
    }

    /**
     * Inserts or updates one custom bar entry in the stack's component list.
     *
     * <p>When an entry with the same {@code barId} already exists, only that entry is replaced and its
     * existing list position is preserved. Otherwise the new entry is appended to the end of the list.</p>
     *
     * <p>Mutation is copy-on-write: the existing list is copied into a new list, and an immutable snapshot
     * of it is written back to the stack.</p>
     *
     * @param stack the stack to modify in place
     * @param barId the logical bar identifier; this value must be unique within the stack's bar list
     * @param current the current value, typically between {@code 0} and {@code max}
     * @param max the maximum value used for fill-ratio calculation
     * @param primaryColor the fill color in ARGB format; fully transparent values are made opaque during rendering
     */
    public static void setBar(ItemStack stack, String barId, float current, float max, int primaryColor) {
        // Copies into a mutable list because the stored list and the empty default are both
        // immutable.
        List<ItemBarComponent> nextBars = new ArrayList<>(getBars(stack));
        ItemBarComponent updated = new ItemBarComponent(barId, current, max, primaryColor);
        int index = -1;
        // Only the first entry with this id is replaced; any later duplicate stays in the list.
        for (int i = 0; i < nextBars.size(); i++) {
            if (nextBars.get(i).barId().equals(barId)) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            nextBars.set(index, updated);
        } else {
            nextBars.add(updated);
        }
        // Writing back through set replaces the component; the local list is never stored, so
        // later edits to it cannot leak into the stack.
        stack.set(CustomItemBarsLib.ITEM_BAR_COMPONENT.get(), List.copyOf(nextBars));
    }

    /**
     * Removes one custom bar entry by {@code barId}.
     *
     * <p>If the list becomes empty after removal, the whole data component is removed from the stack.
     * Otherwise the component is rewritten with the remaining bars in their original relative order.</p>
     *
     * @param stack the stack to modify in place
     * @param barId the bar identifier to remove
     */
    public static void removeBar(ItemStack stack, String barId) {
        List<ItemBarComponent> nextBars = new ArrayList<>(getBars(stack));
        // Removes every entry with this id. If none matched, the stack is left untouched and
        // nothing is rewritten.
        if (!nextBars.removeIf(bar -> bar.barId().equals(barId))) {
            return;
        }
        // Drops the component instead of storing an empty list; getBars still returns an empty
        // list through its default.
        if (nextBars.isEmpty()) {
            stack.remove(CustomItemBarsLib.ITEM_BAR_COMPONENT.get());
            return;
        }
        stack.set(CustomItemBarsLib.ITEM_BAR_COMPONENT.get(), List.copyOf(nextBars));
    }
}
