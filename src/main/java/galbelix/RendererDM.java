/*
 * Draws the contents of a TileEntityDM as a 16×16×16 grid of small items filling the block. Each
 * cell is 0.0625 wide. Three nested loops walk layers (y), rows (x) and columns (z), and each cell
 * takes its transform from the tile entity's rotation value and its item from getStackInSlot. Two
 * particular vanilla items are swapped for the Register.itemwater and Register.itemlava stacks
 * before drawing.
 */
package galbelix;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.vector.Vector3f;

public class RendererDM extends TileEntityRenderer<TileEntityDM>{

    public RendererDM(TileEntityRendererDispatcher p_i226006_1_) {
        super(p_i226006_1_);
    }

    @Override
    public void func_225616_a_(TileEntityDM tileEntityDM, float p_225616_2_, MatrixStack matrixStack, IRenderTypeBuffer buffer, int p_225616_5_, int p_225616_6_) { 
        // These offsets grow by 0.0625, so 16 steps span one block.
        double countx = 0;
        double county = 0;
        double countz = 0;
        // idi counts every cell from 0 to 4095 and is used to look up rotations. id restarts at
        // each layer (0 to 255) and is used with the layer index to look up items.
        int idi = 0;
        int id = 0;
        for (int i = 0; i < 16 ; i++){
            for (int ii = 0; ii < 16 ; ii++){
                for (int iii = 0; iii < 16 ; iii++){
                    // This call is paired with the one at the end of the cell, so the transforms
                    // set here do not carry over into the next cell.
                    matrixStack.func_227860_a_();
                    // x is counted down from 0.9675 while y and z are counted up from 0.03. For
                    // example, layer 1, row 2, column 3 sits at (0.8425, 0.0925, 0.2175), with idi
                    // 291 and id 35.
                    matrixStack.func_227861_a_(0.9675 - countx, (0.03) + county, (0.0300) + countz);
                    matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90F));
                    // Rotation values 8 to 11 first turn 180 degrees about this axis, and values 4
                    // to 7 turn 90 degrees. Values 0 to 3 get no turn here.
                    if (tileEntityDM.getRotate(idi) > 7){
                        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180F));
                    }else {
                        if (tileEntityDM.getRotate(idi) > 3){
                            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90F));
                        }
                    }
                    // Within each group of four, the value modulo 4 picks a turn of 0, -90, -180
                    // or -270 degrees. Groups 0–3 and 8–11 turn about the first axis, and group
                    // 4–7 turns about a third axis. For example, 6 gives 90 degrees, then -180
                    // degrees.
                    if (tileEntityDM.getRotate(idi) == 0) {
                        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(0));
                    } else if (tileEntityDM.getRotate(idi) == 1) {
                        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-90F));
                    } else if (tileEntityDM.getRotate(idi) == 2) {
                        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-180F));
                    } else if (tileEntityDM.getRotate(idi) == 3) {
                        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-270F));
                    }
                    if (tileEntityDM.getRotate(idi) == 4) {
                        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(0));
                    } else if (tileEntityDM.getRotate(idi) == 5) {
                        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-90F));
                    } else if (tileEntityDM.getRotate(idi) == 6) {
                        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-180F));
                    } else if (tileEntityDM.getRotate(idi) == 7) {
                        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-270F));
                    }
                    if (tileEntityDM.getRotate(idi) == 8) {
                        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(0));
                    } else if (tileEntityDM.getRotate(idi) == 9) {
                        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-90F));
                    } else if (tileEntityDM.getRotate(idi) == 10) {
                        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-180F));
                    } else if (tileEntityDM.getRotate(idi) == 11) {
                        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-270F));
                    }
                    // A scale of 0.065 is slightly larger than the 0.0625 cell pitch, so
                    // neighbouring items can overlap a little.
                    matrixStack.func_227862_a_(0.065F, 0.065F, 0.065F);
                    // The item in each cell is compared against two specific vanilla items. If
                    // neither matches, the stack is drawn as it is.
                    if(tileEntityDM.getStackInSlot(i ,id).func_77973_b() == Items.field_151131_as){
                        Minecraft.func_71410_x().func_175599_af().func_229110_a_(new ItemStack(Register.itemwater), ItemCameraTransforms.TransformType.NONE, p_225616_5_, p_225616_6_, matrixStack, buffer);
                    }else{
                        if (tileEntityDM.getStackInSlot(i ,id).func_77973_b() == Items.field_151129_at){
                            Minecraft.func_71410_x().func_175599_af().func_229110_a_(new ItemStack(Register.itemlava), ItemCameraTransforms.TransformType.NONE, p_225616_5_, p_225616_6_, matrixStack, buffer);
                        }else {
                            Minecraft.func_71410_x().func_175599_af().func_229110_a_(tileEntityDM.getStackInSlot(i,id), ItemCameraTransforms.TransformType.NONE, p_225616_5_, p_225616_6_, matrixStack, buffer);
                        }
                    }
                    matrixStack.func_227865_b_();
                    // z advances for every cell and resets after each row of 16. x advances per
                    // row and resets after each layer, while y advances per layer.
                    countz += 0.0625D;
                    id++;
                    idi++;
                }
                countx += 0.0625D;
                countz = 0;
            }
            id = 0;
            county += 0.0625D;
            countx = 0;
        }
    }
}
