/*
 * Client-side shared state for the design screen. It holds the static window offsets and floor
 * that BlockDM, GuiDmClient and GuiDmServer read and write, plus a buffer of 4096 stacks that
 * updateDM copies into the BlockDM at a position. Each instance captures the client world when it
 * is created. Both methods change nothing unless the block at the position is a BlockDM; when it
 * is, they then write bbdm.func_176223_P() back at that position.
 */
package galbelix;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value=Dist.CLIENT)
public class OnItemData {
	public static NonNullList<ItemStack> chestContents = NonNullList.func_191197_a(4096, ItemStack.field_190927_a);
	public ClientWorld world = Minecraft.func_71410_x().field_71441_e;
	public static int slotX=0;
	public static int floor=0;
	public static int slotZ=0;
	
	
	public void updateDM(int x,int y,int z) {
		BlockPos pos = new BlockPos(x,y,z);
		Block bdm = world.func_180495_p(pos).func_177230_c();
		if(bdm instanceof BlockDM) {
			BlockDM bbdm = (BlockDM)bdm;
			bbdm.addItem(world,pos,chestContents);
			world.func_175656_a(pos, bbdm.func_176223_P());
		}
	}
	
	public void setRotate(int x,int y,int z,int index,int rotate) {
		BlockPos pos = new BlockPos(x,y,z);
		Block bdm = world.func_180495_p(pos).func_177230_c();
		if(bdm instanceof BlockDM) {
			BlockDM bbdm = (BlockDM)bdm;
			bbdm.setRotate(world,pos,index,rotate);
			world.func_175656_a(pos, bbdm.func_176223_P());
		}
	}

}
