package net.dranemex.ciblib.client;

import java.util.List;

import net.dranemex.ciblib.api.ItemBars;
import net.dranemex.ciblib.component.ItemBarComponent;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterItemDecorationsEvent;

/**
 * Client-side renderer for custom item bars stored in item data components.
 */
@EventBusSubscriber(modid = "ciblib", value = Dist.CLIENT)
public final class CustomItemBarRenderer {
    private static final int BAR_WIDTH = 13;
    private static final int BAR_HEIGHT = 2;
    private static final int BAR_SPACING = 3;
    private static final int BG_COLOR = 0xFF000000;

    private CustomItemBarRenderer() {
    }

    /**
     * Convenience helper that delegates to {@link ItemBars#setBar(ItemStack, String, float, float, int)}.
     *
     * @param stack the stack that should receive the bar
     * @param barId unique identifier of the bar
     * @param current current fill value
     * @param max maximum fill value
     * @param primaryColor primary bar color in ARGB format
     */
    public static void addCustomBar(ItemStack stack, String barId, float current, float max, int primaryColor) {
        ItemBars.setBar(stack, barId, current, max, primaryColor);
    }

    @SubscribeEvent
    public static void registerItemDecorations(RegisterItemDecorationsEvent event) {
        for (Item item : BuiltInRegistries.ITEM) {
            event.register(item, (guiGraphics, font, stack, xOffset, yOffset) -> {
                renderBars(guiGraphics, stack, xOffset, yOffset);
                return false;
            });
        }
    }

    /**
     * Renders all custom bars for the given stack in the standard vanilla durability slot.
     *
     * @param guiGraphics the current GUI graphics context
     * @param stack the stack to inspect
     * @param x the item slot x coordinate on screen
     * @param y the item slot y coordinate on screen
     */
    public static void renderBars(GuiGraphics guiGraphics, ItemStack stack, int x, int y) {
        List<ItemBarComponent> bars = ItemBars.getBars(stack);
        if (bars.isEmpty()) {
            return;
        }

        int barX = x + 2;
        // Starts one spacing step above the slot's bottom durability row when the vanilla bar
        // already occupies it.
        int barY = y + 13;
        if (stack.isBarVisible()) {
            barY -= BAR_SPACING;
        }

        for (ItemBarComponent bar : bars) {
            // Stops once a bar would start above the slot. From y+13 the rows are 13, 10, 7, 4 and
            // 1, so at most five bars fit, or four with the vanilla bar.
            if (barY < y) {
                break;
            }

            float max = bar.maxValue();
            // A non-positive max skips the division. Example: current 5 and max 10 give 0.5, and
            // round(13 * 0.5) gives 7 pixels.
            float ratio = max <= 0 ? 0 : Mth.clamp(bar.currentValue() / max, 0, 1);
            int filledWidth = Math.round(BAR_WIDTH * ratio);

            guiGraphics.fill(RenderType.guiOverlay(), barX, barY, barX + BAR_WIDTH, barY + BAR_HEIGHT, BG_COLOR);
            if (filledWidth > 0) {
                // The fill covers only the top pixel row, so the bottom row of the black
                // background always shows.
                guiGraphics.fill(
                        RenderType.guiOverlay(),
                        barX,
                        barY,
                        barX + filledWidth,
                        barY + BAR_HEIGHT - 1,
                        opaque(bar.primaryColor())
                );
            }
            barY -= BAR_SPACING;
        }
    }

    private static int opaque(int argb) {
        // Only a zero alpha byte is forced opaque, so 0x00FF0000 becomes 0xFFFF0000. Partial alpha
        // is kept.
        return (argb & 0xFF000000) == 0 ? argb | 0xFF000000 : argb;
    }
}
