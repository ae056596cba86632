// Stand-in for Minecraft's ScreenManager, written from the mod's calls: the screen factory of each container type.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    public static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    public static <M extends Container, U extends ContainerScreen<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        FACTORIES.put(type, factory);
    }

    /** The client's side of opening: its container from the type, its screen from the factory, made current. */
    @SuppressWarnings("unchecked")
    public static <M extends Container> M openScreen(ContainerType<M> type, Minecraft minecraft, int windowId, ITextComponent title) {
        M container = type.create(windowId, minecraft.field_71439_g.field_71071_by, new PacketBuffer());
        IScreenFactory<M, ?> factory = (IScreenFactory<M, ?>) FACTORIES.get(type);
        ContainerScreen<M> screen = factory.create(container, minecraft.field_71439_g.field_71071_by, title);
        screen.init(minecraft, 427, 240);
        minecraft.field_71439_g.openContainer = container;
        minecraft.field_71462_r = screen;
        return container;
    }

    public interface IScreenFactory<M extends Container, U extends ContainerScreen<M>> {
        U create(M container, PlayerInventory inventory, ITextComponent title);
    }
}
