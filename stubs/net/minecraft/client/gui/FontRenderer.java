// Stand-in for Minecraft's FontRenderer, written from the mod's calls: it records each text it draws.
package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public class FontRenderer {
    public final List<Text> drawn = new CopyOnWriteArrayList<>();

    /** Returns the text's width, 6 px a character. */
    public int func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int colour) {
        drawn.add(new Text(text.getString(), x, y, colour));
        return text.getString().length() * 6;
    }

    public static class Text {
        public final String text;
        public final float x;
        public final float y;
        public final int colour;

        Text(String text, float x, float y, int colour) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.colour = colour;
        }
    }
}
