// Stand-in for Minecraft's ItemRenderer, written from the mod's calls: it records each stack drawn with the matrix in force.
package net.minecraft.client.renderer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joml.Matrix4f;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    public final List<Drawn> drawn = new CopyOnWriteArrayList<>();

    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int light, int overlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        drawn.add(new Drawn(stack, new Matrix4f(matrixStack.last())));
    }

    public static class Drawn {
        public final ItemStack stack;
        public final Matrix4f matrix;

        Drawn(ItemStack stack, Matrix4f matrix) {
            this.stack = stack;
            this.matrix = matrix;
        }
    }
}
