// Stand-in for the game and its mod loader: loads ciblib as the loader would and uses it.
import net.dranemex.ciblib.CustomItemBarsLib;
import net.dranemex.ciblib.api.ItemBars;
import net.dranemex.ciblib.client.CustomItemBarRenderer;
import net.dranemex.megolib.test.TestModItems;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.RegisterItemDecorationsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ExampleGame {
    public static void load() {
        var modBus = BusBuilder.builder().build();
        // NeoForge subscribes classes annotated with EventBusSubscriber on its own; here each is
        // registered on one bus by hand.
        modBus.register(CustomItemBarsLib.class);
        modBus.register(TestModItems.class);
        modBus.register(CustomItemBarRenderer.class);
        modBus.post(new RegisterEvent(BuiltInRegistries.DATA_COMPONENT_TYPE));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterItemDecorationsEvent());
    }

    public static void main(String[] args) {
        load();
        var stack = new ItemStack(TestModItems.getTestCrystalItem());
        for (int i = 0; i + 3 < args.length; i += 4) {
            CustomItemBarRenderer.addCustomBar(stack, args[i], Float.parseFloat(args[i + 1]),
                    Float.parseFloat(args[i + 2]), Integer.parseUnsignedInt(args[i + 3], 16));
        }
        var type = CustomItemBarsLib.ITEM_BAR_COMPONENT.get();
        var bars = ItemBars.getBars(stack);
        System.out.println("bars: " + bars);
        System.out.println("saved: " + type.codec().encode(bars));
        var buf = new RegistryFriendlyByteBuf();
        type.streamCodec().encode(buf, bars);
        System.out.println("received: " + type.streamCodec().decode(buf));
        drawSlot(stack, 0, 0).fills.forEach(f -> System.out.printf("fill (%d,%d)-(%d,%d) %08X%n", f.x1(), f.y1(), f.x2(), f.y2(), f.color()));
    }

    public static GuiGraphics drawSlot(ItemStack stack, int x, int y) {
        var graphics = new GuiGraphics();
        graphics.renderItemDecorations(new Font(), stack, x, y);
        return graphics;
    }
}
