/*
 * Tests the item bar library end to end against the stub game, which is loaded once before all
 * tests so that the component and the test crystal item are registered. Each test builds its own
 * stack through crystal() and covers one path: registration, bars kept by id, save and network
 * round trips, and the rectangles the slot decorator draws.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.dranemex.ciblib.CustomItemBarsLib;
import net.dranemex.ciblib.api.ItemBars;
import net.dranemex.ciblib.client.CustomItemBarRenderer;
import net.dranemex.ciblib.component.ItemBarComponent;
import net.dranemex.megolib.test.TestCrystalItem;
import net.dranemex.megolib.test.TestModItems;
import net.minecraft.client.gui.GuiGraphics.Fill;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CustomItemBarsTest {
    @BeforeAll
    static void load() {
        ExampleGame.load();
    }

    /**
     * Gives a test crystal stack with one bar per id, in the order given, each at 0 of 10 with
     * colour 7.
     */
    private static ItemStack crystal(String... barIds) {
        var stack = new ItemStack(TestModItems.getTestCrystalItem());
        for (String barId : barIds) {
            ItemBars.setBar(stack, barId, 0, 10, 7);
        }
        return stack;
    }

    @Test
    void loadingRegistersComponentAndTestItem() {
        assertNotNull(CustomItemBarsLib.ITEM_BAR_COMPONENT.get());
        assertSame(CustomItemBarsLib.ITEM_BAR_COMPONENT.get(), BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(CustomItemBarsLib.ITEM_BAR_COMPONENT_ID));
        assertInstanceOf(TestCrystalItem.class, BuiltInRegistries.ITEM.getValue(TestModItems.TEST_CRYSTAL_ITEM_ID));
    }

    @Test
    void barsAreSetInPlaceReadAndRemovedById() {
        var stack = crystal("mana", "heat");
        // Adding a bar whose id already exists replaces that entry where it stands, so mana stays
        // ahead of heat.
        CustomItemBarRenderer.addCustomBar(stack, "mana", 1, 4, 7);
        var bars = ItemBars.getBars(stack);
        assertEquals(List.of(new ItemBarComponent("mana", 1, 4, 7), new ItemBarComponent("heat", 0, 10, 7)), bars);
        assertEquals(bars.get(1), ItemBars.getBar(stack, "heat").orElseThrow());
        assertTrue(ItemBars.getBar(stack, "frost").isEmpty());
        ItemBars.removeBar(stack, "frost");
        assertSame(bars, ItemBars.getBars(stack));
        ItemBars.removeBar(stack, "mana");
        assertEquals(bars.subList(1, 2), ItemBars.getBars(stack));
        ItemBars.removeBar(stack, "heat");
        // Removing the last bar drops the component itself instead of leaving an empty list.
        assertNull(stack.getOrDefault(CustomItemBarsLib.ITEM_BAR_COMPONENT.get(), null));
    }

    @Test
    void barsSurviveSaveAndNetworkRoundTrips() {
        var bars = ItemBars.getBars(crystal("mana", "heat"));
        var type = CustomItemBarsLib.ITEM_BAR_COMPONENT.get();
        assertEquals(bars, type.codec().decode(type.codec().encode(bars)));
        var buf = new RegistryFriendlyByteBuf();
        type.streamCodec().encode(buf, bars);
        assertEquals(bars, type.streamCodec().decode(buf));
    }

    @Test
    void slotDrawsBarsBottomUpClampedOpaqueAndAtMostFiveRows() {
        var stack = crystal();
        ItemBars.setBar(stack, "mana", 5, 10, 0x803366FF);
        ItemBars.setBar(stack, "heat", 12, 10, 0x00FF0000);
        ItemBars.setBar(stack, "void", 3, 0, 7);
        int black = 0xFF000000;
        // Slot at (16, 32): each row is a black background from x 18 to 31 and 2 pixels high, then
        // a 1-pixel fill, and rows climb 3 pixels from y 45 to 42 to 39. Mana at 5 of 10 ends at x
        // 25 and keeps alpha 0x80, heat at 12 of 10 is clamped to full width with its zero alpha
        // made opaque, and void with a max of 0 gets only a background.
        assertEquals(List.of(new Fill(18, 45, 31, 47, black), new Fill(18, 45, 25, 46, 0x803366FF), new Fill(18, 42, 31, 44, black),
                new Fill(18, 42, 31, 43, 0xFFFF0000), new Fill(18, 39, 31, 41, black)), ExampleGame.drawSlot(stack, 16, 32).fills);
        stack = crystal("a", "b", "c", "d", "e", "f");
        // Six bars at 0 of 10 draw only backgrounds, and only five rows, from y 13 up to 1.
        assertEquals(List.of(13, 10, 7, 4, 1), ExampleGame.drawSlot(stack, 0, 0).fills.stream().map(Fill::y1).toList());
        stack.setDamageValue(1);
        // Once the stack's own bar is visible, the bottom row is left free and four rows start at
        // y 10.
        assertEquals(List.of(10, 7, 4, 1), ExampleGame.drawSlot(stack, 0, 0).fills.stream().map(Fill::y1).toList());
    }
}
