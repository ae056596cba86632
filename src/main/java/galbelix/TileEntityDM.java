/*
 * Keeps sixteen item lists of 256 slots each, plus a list of rotation integers, and picks the
 * active list from the integer field floor. The inherited single-slot methods reach storage only
 * through func_190576_q and func_199721_a, which both switch on floor, so floor must be set before
 * any slot access; getStackInSlot and setInventorySlotContents do this by calling setFloor first.
 * func_230337_a_ and func_189515_b move the rotations and all sixteen lists to and from NBT.
 * func_213906_a passes two IIntArray views of the fields to a GuiDmServer container.
 */
package galbelix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class TileEntityDM extends LockableLootTileEntity
{
	/**
	 * Rotation values indexed by position; NBT stores 4096 of them under keys "myRotate0" to
	 * "myRotate4095", and getRotate treats any index past the end as 0.
	 */
	private List<Integer> rotate = new ArrayList<>();
	/**
	 * The list used when floor is 0 or any value outside 1 to 15, which includes the default floor
	 * of 0.
	 */
	private NonNullList<ItemStack> chestContents1 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	/**
	 * chestContents2 to chestContents16 belong to floor 1 to 15 in turn, so floor n selects
	 * chestContents(n+1); for example floor 3 selects chestContents4.
	 */
	private NonNullList<ItemStack> chestContents2 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents3 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents4 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents5 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents6 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents7 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents8 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents9 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents10 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents11 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents12 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents13 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents14 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents15 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
	private NonNullList<ItemStack> chestContents16 = NonNullList.func_191197_a(256, ItemStack.field_190927_a);

	public TileEntityDM()
	{
		super(Register.TileEntityDM);
	}
	
	/**
	 * slotX and slotZ are read and written through windowData indices 3 and 4; func_189515_b does
	 * not write them, so they do not pass through NBT.
	 */
	private int slotX = 0;
	private int slotZ = 0;
	
	/**
	 * 베이스 X값을 설정합니다.
	 */
	public void setSlotX(int slotX) {
		this.slotX = slotX;
	}
	
	/**
	 * 베이스 Z값을 설정합니다.
	 */
	public void setSlotZ(int slotZ) {
		this.slotZ = slotZ;
	}
	
	/**
	 * Exposes rotate to the container: reads go through getRotate, and the size follows
	 * rotate.size(), so it grows as entries are added.
	 */
	protected final IIntArray rotateData = new IIntArray()
	{
		@Override
		public int func_221476_a(int index) {
			return getRotate(index);
		}

		// The switch has no cases, so any write through this view leaves rotate unchanged.
		public void func_221477_a(int index, int value) {
			switch(index) {
		}
	}

		public int func_221478_a() {
			return rotate.size();
	}
};
	/**
	 * Five-entry view handed to the container: indices 0 to 2 are the three components of
	 * func_174877_v(), 3 is slotX and 4 is slotZ.
	 */
	protected final IIntArray windowData = new IIntArray() {
		@Override
		public int func_221476_a(int index) {
			// An index outside 0 to 4 returns 0 rather than throwing, so a reader that asks past
			// func_221478_a gets a zero.
			switch(index) {
			case 0:
				return func_174877_v().func_177958_n();
			case 1:
				return func_174877_v().func_177956_o();
			case 2:
				return func_174877_v().func_177952_p();
			case 3:
				return slotX;
			case 4:
				return slotZ;
			default:
		return 0;
		}
	}

		// Only indices 3 and 4 store the value; indices 0 to 2 just call the component getters and
		// throw the result away, so those values cannot be changed through this view.
		public void func_221477_a(int index, int value) {
			switch(index) {
			case 0:
				func_174877_v().func_177958_n();
				break;
		case 1:
				func_174877_v().func_177956_o();
				break;
			case 2:
				func_174877_v().func_177952_p();
			break;
				case 3:
					slotX = value;
					break;
				case 4:
					slotZ = value;
			break;
			}
	}

	  public int func_221478_a() {
	      return 5;
	    }
	  };
	/**
	 * Selects the active list for the inherited slot methods; it is not written to NBT, so after a
	 * load it keeps whatever value setFloor last gave it.
	 */
	private int floor;
	
	/**
	 * A bounded read: index 5000 on a 4096-entry list gives 0. A negative index still passes the
	 * check and makes List.get throw.
	 */
	public int getRotate(int index) {
		return index < this.rotate.size() ? this.rotate.get(index) : 0;
	}
	
	/**
	 * List.add inserts at index and shifts later entries up by one, so index must lie between 0
	 * and the current size inclusive.
	 */
	public void addRotate(int index, int rotate) {
		this.rotate.add(index, rotate);
	}
	
	/**
	 * Replaces an existing entry only; index must already be below rotate.size().
	 */
	public void setRotate(int index, int rotate) {
		this.rotate.set(index, rotate);
	}

	
	@Override
	public void func_230337_a_(BlockState state, CompoundNBT compound) {
		super.func_230337_a_(state, compound);
		
		// Inserting at i for i from 0 to 4095 fills an empty list in key order, so entry i holds
		// the value read for "myRotate" + i. Entries already in rotate end up after the 4096 new
		// ones.
		for (int i = 0; i < 4096; i++) {
			addRotate(i, compound.func_74762_e("myRotate" + i));
		}

		// Each list has its own sub-compound "iItems1" to "iItems16", matching the keys
		// func_189515_b writes.
		CompoundNBT items1a = compound.func_74775_l("iItems1");
		CompoundNBT items2a = compound.func_74775_l("iItems2");
		CompoundNBT items3a = compound.func_74775_l("iItems3");
		CompoundNBT items4a = compound.func_74775_l("iItems4");
		CompoundNBT items5a = compound.func_74775_l("iItems5");
		CompoundNBT items6a = compound.func_74775_l("iItems6");
		CompoundNBT items7a = compound.func_74775_l("iItems7");
		CompoundNBT items8a = compound.func_74775_l("iItems8");
		CompoundNBT items9a = compound.func_74775_l("iItems9");
		CompoundNBT items10a = compound.func_74775_l("iItems10");
		CompoundNBT items11a = compound.func_74775_l("iItems11");
		CompoundNBT items12a = compound.func_74775_l("iItems12");
		CompoundNBT items13a = compound.func_74775_l("iItems13");
		CompoundNBT items14a = compound.func_74775_l("iItems14");
		CompoundNBT items15a = compound.func_74775_l("iItems15");
		CompoundNBT items16a = compound.func_74775_l("iItems16");

		// Each list is filled from its sub-compound only when func_184283_b returns false for it;
		// otherwise that list keeps its current contents.
		if (!this.func_184283_b(items1a))
		{
			ItemStackHelper.func_191283_b(items1a, this.chestContents1);
		}
		if (!this.func_184283_b(items2a))
		{
			ItemStackHelper.func_191283_b(items2a, this.chestContents2);
		}
		if (!this.func_184283_b(items3a))
		{
			ItemStackHelper.func_191283_b(items3a, this.chestContents3);
		}
		if (!this.func_184283_b(items4a))
		{
			ItemStackHelper.func_191283_b(items4a, this.chestContents4);
		}
		if (!this.func_184283_b(items5a))
		{
			ItemStackHelper.func_191283_b(items5a, this.chestContents5);
		}
		if (!this.func_184283_b(items6a))
		{
			ItemStackHelper.func_191283_b(items6a, this.chestContents6);
		}
		if (!this.func_184283_b(items7a))
		{
			ItemStackHelper.func_191283_b(items7a, this.chestContents7);
		}
		if (!this.func_184283_b(items8a))
		{
			ItemStackHelper.func_191283_b(items8a, this.chestContents8);
		}
		if (!this.func_184283_b(items9a))
		{
			ItemStackHelper.func_191283_b(items9a, this.chestContents9);
		}
		if (!this.func_184283_b(items10a))
		{
			ItemStackHelper.func_191283_b(items10a, this.chestContents10);
		}
		if (!this.func_184283_b(items11a))
		{
			ItemStackHelper.func_191283_b(items11a, this.chestContents11);
		}
		if (!this.func_184283_b(items12a))
		{
			ItemStackHelper.func_191283_b(items12a, this.chestContents12);
		}
		if (!this.func_184283_b(items13a))
		{
			ItemStackHelper.func_191283_b(items13a, this.chestContents13);
		}
		if (!this.func_184283_b(items14a))
		{
			ItemStackHelper.func_191283_b(items14a, this.chestContents14);
		}
		if (!this.func_184283_b(items15a))
		{
			ItemStackHelper.func_191283_b(items15a, this.chestContents15);
		}
		if (!this.func_184283_b(items16a))
		{
			ItemStackHelper.func_191283_b(items16a, this.chestContents16);
		}
	}
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		
		// Saving reads indices 0 to 4095 with getRotate; an entry that rotate does not yet hold is 0.
		for (int i = 0; i < 4096; i++) {
			compound.func_74768_a("myRotate" + i, getRotate(i));
		}

		// A fresh compound for each list keeps the sixteen lists' slot data apart, so slot 0 of
		// chestContents1 and slot 0 of chestContents2 do not collide.
		CompoundNBT items1a = new CompoundNBT();
		CompoundNBT items2a = new CompoundNBT();
		CompoundNBT items3a = new CompoundNBT();
		CompoundNBT items4a = new CompoundNBT();
		CompoundNBT items5a = new CompoundNBT();
		CompoundNBT items6a = new CompoundNBT();
		CompoundNBT items7a = new CompoundNBT();
		CompoundNBT items8a = new CompoundNBT();
		CompoundNBT items9a = new CompoundNBT();
		CompoundNBT items10a = new CompoundNBT();
		CompoundNBT items11a = new CompoundNBT();
		CompoundNBT items12a = new CompoundNBT();
		CompoundNBT items13a = new CompoundNBT();
		CompoundNBT items14a = new CompoundNBT();
		CompoundNBT items15a = new CompoundNBT();
		CompoundNBT items16a = new CompoundNBT();

		// A list is written into its sub-compound only when func_184282_c returns false for it.
		if (!this.func_184282_c(items1a))
		{
			ItemStackHelper.func_191282_a(items1a, this.chestContents1);
		}
		if (!this.func_184282_c(items2a))
		{
			ItemStackHelper.func_191282_a(items2a, this.chestContents2);
		}
		if (!this.func_184282_c(items3a))
		{
			ItemStackHelper.func_191282_a(items3a, this.chestContents3);
		}
		if (!this.func_184282_c(items4a))
		{
			ItemStackHelper.func_191282_a(items4a, this.chestContents4);
		}
		if (!this.func_184282_c(items5a))
		{
			ItemStackHelper.func_191282_a(items5a, this.chestContents5);
		}
		if (!this.func_184282_c(items6a))
		{
			ItemStackHelper.func_191282_a(items6a, this.chestContents6);
		}
		if (!this.func_184282_c(items7a))
		{
			ItemStackHelper.func_191282_a(items7a, this.chestContents7);
		}
		if (!this.func_184282_c(items8a))
		{
			ItemStackHelper.func_191282_a(items8a, this.chestContents8);
		}
		if (!this.func_184282_c(items9a))
		{
			ItemStackHelper.func_191282_a(items9a, this.chestContents9);
		}
		if (!this.func_184282_c(items10a))
		{
			ItemStackHelper.func_191282_a(items10a, this.chestContents10);
		}
		if (!this.func_184282_c(items11a))
		{
			ItemStackHelper.func_191282_a(items11a, this.chestContents11);
		}
		if (!this.func_184282_c(items12a))
		{
			ItemStackHelper.func_191282_a(items12a, this.chestContents12);
		}
		if (!this.func_184282_c(items13a))
		{
			ItemStackHelper.func_191282_a(items13a, this.chestContents13);
		}
		if (!this.func_184282_c(items14a))
		{
			ItemStackHelper.func_191282_a(items14a, this.chestContents14);
		}
		if (!this.func_184282_c(items15a))
		{
			ItemStackHelper.func_191282_a(items15a, this.chestContents15);
		}
		if (!this.func_184282_c(items16a))
		{
			ItemStackHelper.func_191282_a(items16a, this.chestContents16);
		}
		
		// All sixteen sub-compounds are attached whatever the checks above returned, so a list
		// that was not written is saved as an empty compound under its key.
		compound.func_218657_a("iItems1", items1a);
		compound.func_218657_a("iItems2", items2a);
		compound.func_218657_a("iItems3", items3a);
		compound.func_218657_a("iItems4", items4a);
		compound.func_218657_a("iItems5", items5a);
		compound.func_218657_a("iItems6", items6a);
		compound.func_218657_a("iItems7", items7a);
		compound.func_218657_a("iItems8", items8a);
		compound.func_218657_a("iItems9", items9a);
		compound.func_218657_a("iItems10", items10a);
		compound.func_218657_a("iItems11", items11a);
		compound.func_218657_a("iItems12", items12a);
		compound.func_218657_a("iItems13", items13a);
		compound.func_218657_a("iItems14", items14a);
		compound.func_218657_a("iItems15", items15a);
		compound.func_218657_a("iItems16", items16a);
		return compound;
	}

	public void setFloor(int newFloor)
	{
		floor = newFloor;
	}

	@Override
	public CompoundNBT func_189517_E_() {
		// Builds the tag from the full save, so it carries all 4096 rotation entries and all
		// sixteen item lists.
		return this.func_189515_b(new CompoundNBT());
	}

	/**
	 * Returns the size of the list func_190576_q would return for the same floor. This is 256
	 * unless setItems or func_199721_a has put in a list of another length.
	 */
	public int func_70302_i_()
	{
		if (floor == 1)
		{
			return this.chestContents2.size();
		}
		if (floor == 2)
		{
			return this.chestContents3.size();
		}
		if (floor == 3)
		{
			return this.chestContents4.size();
		}
		if (floor == 4)
		{
			return this.chestContents5.size();
		}
		if (floor == 5)
		{
			return this.chestContents6.size();
		}
		if (floor == 6)
		{
			return this.chestContents7.size();
		}
		if (floor == 7)
		{
			return this.chestContents8.size();
		}
		if (floor == 8)
		{
			return this.chestContents9.size();
		}
		if (floor == 9)
		{
			return this.chestContents10.size();
		}
		if (floor == 10)
		{
			return this.chestContents11.size();
		}
		if (floor == 11)
		{
			return this.chestContents12.size();
		}
		if (floor == 12)
		{
			return this.chestContents13.size();
		}
		if (floor == 13)
		{
			return this.chestContents14.size();
		}
		if (floor == 14)
		{
			return this.chestContents15.size();
		}
		if (floor == 15)
		{
			return this.chestContents16.size();
		}
		return this.chestContents1.size();
	}

	/**
	 * Returns the list object itself, so changes made through it change the stored list directly.
	 * Floor 16 or -1 falls through to chestContents1.
	 */
	public NonNullList<ItemStack> func_190576_q()
	{
		if (floor == 1)
		{
			return this.chestContents2;
		}
		if (floor == 2)
		{
			return this.chestContents3;
		}
		if (floor == 3)
		{
			return this.chestContents4;
		}
		if (floor == 4)
		{
			return this.chestContents5;
		}
		if (floor == 5)
		{
			return this.chestContents6;
		}
		if (floor == 6)
		{
			return this.chestContents7;
		}
		if (floor == 7)
		{
			return this.chestContents8;
		}
		if (floor == 8)
		{
			return this.chestContents9;
		}
		if (floor == 9)
		{
			return this.chestContents10;
		}
		if (floor == 10)
		{
			return this.chestContents11;
		}
		if (floor == 11)
		{
			return this.chestContents12;
		}
		if (floor == 12)
		{
			return this.chestContents13;
		}
		if (floor == 13)
		{
			return this.chestContents14;
		}
		if (floor == 14)
		{
			return this.chestContents15;
		}
		if (floor == 15)
		{
			return this.chestContents16;
		}
		return this.chestContents1;
	}

	@Override
	protected void func_199721_a(NonNullList<ItemStack> itemsIn) {
		if (floor == 1)
		{
			this.chestContents2 = itemsIn;
		}
		else if (floor == 2)
		{
			this.chestContents3 = itemsIn;
		}
		else if (floor == 3)
		{
			this.chestContents4 = itemsIn;
		}
		else if (floor == 4)
		{
			this.chestContents5 = itemsIn;
		}
		else if (floor == 5)
		{
			this.chestContents6 = itemsIn;
		}
		else if (floor == 6)
		{
			this.chestContents7 = itemsIn;
		}
		else if (floor == 7)
		{
			this.chestContents8 = itemsIn;
		}
		else if (floor == 8)
		{
			this.chestContents9 = itemsIn;
		}
		else if (floor == 9)
		{
			this.chestContents10 = itemsIn;
		}
		else if (floor == 10)
		{
			this.chestContents11 = itemsIn;
		}
		else if (floor == 11)
		{
			this.chestContents12 = itemsIn;
		}
		else if (floor == 12)
		{
			this.chestContents13 = itemsIn;
		}
		else if (floor == 13)
		{
			this.chestContents14 = itemsIn;
		}
		else if (floor == 14)
		{
			this.chestContents15 = itemsIn;
		}
		else if (floor == 15)
		{
			this.chestContents16 = itemsIn;
		}
		else
		{
			this.chestContents1 = itemsIn;
		}
	}

	public ItemStack getStackInSlot(int floor, int index)
	{
		// The floor change persists after the call, so later calls to the inherited slot methods
		// keep using this floor's list until setFloor is called again.
		this.setFloor(floor);
		return super.func_70301_a(index);
	}

	/**
	 * floor 1 to 15 picks chestContents2 to chestContents16 and any other value picks
	 * chestContents1, as for the floor field, which is left unchanged.
	 */
	public void setItems(int floor, NonNullList<ItemStack> itemsIn)
	{
		if (floor == 1)
		{
			this.chestContents2 = itemsIn;
		}
		else if (floor == 2)
		{
			this.chestContents3 = itemsIn;
		}
		else if (floor == 3)
		{
			this.chestContents4 = itemsIn;
		}
		else if (floor == 4)
		{
			this.chestContents5 = itemsIn;
		}
		else if (floor == 5)
		{
			this.chestContents6 = itemsIn;
		}
		else if (floor == 6)
		{
			this.chestContents7 = itemsIn;
		}
		else if (floor == 7)
		{
			this.chestContents8 = itemsIn;
		}
		else if (floor == 8)
		{
			this.chestContents9 = itemsIn;
		}
		else if (floor == 9)
		{
			this.chestContents10 = itemsIn;
		}
		else if (floor == 10)
		{
			this.chestContents11 = itemsIn;
		}
		else if (floor == 11)
		{
			this.chestContents12 = itemsIn;
		}
		else if (floor == 12)
		{
			this.chestContents13 = itemsIn;
		}
		else if (floor == 13)
		{
			this.chestContents14 = itemsIn;
		}
		else if (floor == 14)
		{
			this.chestContents15 = itemsIn;
		}
		else if (floor == 15)
		{
			this.chestContents16 = itemsIn;
		}
		else
		{
			this.chestContents1 = itemsIn;
		}
	}

	public void setInventorySlotContents(int floor, int index, ItemStack stack)
	{
		// As in getStackInSlot, floor stays at the given value afterwards, so the stack is written
		// into the list that this floor selects.
		this.setFloor(floor);
		super.func_70299_a(index, stack);
	}

	@Override
	protected ITextComponent func_213907_g() {
		// The display name is the translation key "container.chest", and it is the same for every
		// floor.
		return new TranslationTextComponent("container.chest");
	}

	@Override
	protected Container func_213906_a(int id, PlayerInventory player) {
		// Both IIntArray views read the fields live, so later changes to slotX, slotZ and rotate show
		// through them.
		return new GuiDmServer(id, player, this, this.windowData, this.rotateData);
	}
}
