// Stand-in for Minecraft's GuiGraphics: keeps the filled rectangles in order.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.IItemDecorator;

public class GuiGraphics {
    public static final Map<Item, List<IItemDecorator>> DECORATORS = new HashMap<>();
    public final List<Fill> fills = new ArrayList<>();

    /**
     * Only records the rectangle and ignores the render type; Minecraft draws it.
     */
    public void fill(RenderType renderType, int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(x1, y1, x2, y2, color));
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        DECORATORS.getOrDefault(stack.getItem(), List.of()).forEach(decorator -> decorator.render(this, font, stack, x, y));
    }

    public record Fill(int x1, int y1, int x2, int y2, int color) {}
}
