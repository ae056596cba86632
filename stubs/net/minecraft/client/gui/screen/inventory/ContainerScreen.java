// Stand-in for Minecraft's ContainerScreen (with Screen folded in), written from the mod's calls: it records what it draws.
package net.minecraft.client.gui.screen.inventory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> {
    public final T container;
    public final ITextComponent title;
    public final List<String> blits = new CopyOnWriteArrayList<>();
    private Minecraft minecraft;
    protected int field_230708_k_;
    protected int field_230709_l_;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected FontRenderer field_230712_o_;

    public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
        this.container = container;
        this.title = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        field_230708_k_ = width;
        field_230709_l_ = height;
        field_230712_o_ = minecraft.field_71466_p;
    }

    public Minecraft getMinecraft() {
        return minecraft;
    }

    /**
     * Draws only the foreground layer; Minecraft's also draws the background layer, the slots and
     * their items.
     */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        func_230451_b_(matrixStack, mouseX, mouseY);
    }

    /** The darkened backdrop behind the screen: nothing to record. */
    public void func_230446_a_(MatrixStack matrixStack) {
    }

    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    protected abstract void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY);

    public void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Records a line naming the bound texture and the rectangle instead of drawing; with no
        // texture bound yet, the line starts with null.
        blits.add(minecraft.func_110434_K().bound + " at " + x + "," + y + " from " + u + "," + v + " " + width + "x" + height + " of " + textureWidth + "x" + textureHeight);
    }

    /** Escape (256) and the inventory key E (69) close the screen. */
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 || keyCode == 69) {
            func_231175_as__();
            return true;
        }
        return false;
    }

    /** Closes the container on the server and clears the current screen. */
    public void func_231175_as__() {
        minecraft.connection.serverPlayer.closeContainer();
        minecraft.field_71439_g.openContainer = null;
        minecraft.field_71462_r = null;
    }
}
