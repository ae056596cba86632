/*
 * Defines the design block, whose TileEntityDM holds 4096 cells: 16 layers of 256. Placing the
 * block sets every cell's rotation to 0. Using it resets the shared window offsets in OnItemData
 * and sends a PacketInterubServer for layer 0. addItem and setRotate are client-side entry points
 * that OnItemData calls to copy 4096 item stacks, or a single rotation, into the tile entity at a
 * position.
 */
package galbelix;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockDM extends Block implements ITileEntityProvider {

    public BlockDM(String name) {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s)
                .func_200943_b(0.3F).func_200947_a(SoundType.field_185853_f).func_226896_b_());
        setRegistryName(name);
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
        super.func_180633_a(world, pos, state, entity, stack);
        TileEntityDM tileentity = (TileEntityDM) world.func_175625_s(pos);
        // A null lookup passes the cast as null, and this check then skips the loop.
        if(tileentity instanceof TileEntityDM) {
            // Index i runs over all 4096 cells, so every layer starts at rotation value 0, which
            // GuiDmClient draws as F.
            for(int i = 0;i < 4096;i++) {
                tileentity.addRotate(i, 0);
            }
        } 

    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if(worldIn.field_72995_K) {
            // Resetting the three shared offsets makes the next screen start on layer 0 at column
            // 0 and row 0. The packet carries floor 0, the block coordinates and offsets 0, in the
            // same argument order GuiDmClient uses.
            OnItemData.slotX = 0;
            OnItemData.floor = 0;
            OnItemData.slotZ = 0;
             Dispatcher.sendToServer(new PacketInterubServer(0, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0));
        }
        // SUCCESS is returned whether or not the branch above ran.
        return ActionResultType.SUCCESS;
    }

    @OnlyIn(Dist.CLIENT)
    public void addItem(World world, BlockPos pos, NonNullList<ItemStack> itemsIn) {
        TileEntityDM tileentity = (TileEntityDM) world.func_175625_s(pos);
        if(tileentity instanceof TileEntityDM) {
            int id = 0;
            // Cells are read in the order id = layer*256 + cell, so itemsIn needs at least 4096
            // entries; layer 2, cell 5 takes itemsIn index 517.
            for(int ii = 0;ii < 16;ii++) {
                for(int i = 0; i < 256; i++) {
                    tileentity.setInventorySlotContents(ii, i, itemsIn.get(id));
                    id = id+1;
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void setRotate(World world, BlockPos pos, int index, int rotate) {
        TileEntityDM tileentity = (TileEntityDM) world.func_175625_s(pos);
        if(tileentity instanceof TileEntityDM) {
           tileentity.setRotate(index, rotate);
        }
    }

    public TileEntity func_196283_a_(IBlockReader worldIn) {
        return new TileEntityDM();
    }
}
