/*
 * Container for the design screen. It holds 36 player inventory slots, then 64 SlotCreate slots
 * that show an 8x8 window of a 256-slot layer inventory, plus tracked int arrays for the block
 * coordinates, window offsets and 4096 rotations. One constructor takes a supplied inventory and
 * arrays and builds the window from windowData entries 3 and 4. The other starts from empty ones
 * sized 256, 5 and 4096 and uses the offsets in OnItemData. On a design slot, func_82846_b sends a
 * PacketSetRotateServer for that cell and returns an empty stack.
 */
package galbelix;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.RecipeBookContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.BedItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.TallBlockItem;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipeBookCategory;
import net.minecraft.item.crafting.RecipeItemHelper;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Synced fields: windowData holds x, y, z, slotX and slotZ; rotateData holds one rotation per cell,
 * 4096 in all.
 */
public class GuiDmServer extends RecipeBookContainer<IInventory> {
 private IInventory designInventory;
 private IIntArray windowData;
 private IIntArray rotateData;

 public GuiDmServer(int id, PlayerInventory playerInventoryIn, IInventory designInventoryIn, IIntArray windowData, IIntArray rotateData) {
  super(Register.GuiDmServer, id);
  this.func_216962_a(designInventoryIn, 256);
  this.func_216959_a(windowData, 5);
this.designInventory = designInventoryIn;
   this.windowData = windowData;
 this.rotateData = rotateData;
this.func_216961_a(windowData);
this.func_216961_a(rotateData);
// Offsets are read from windowData entries 3 and 4, the same entries that getSlotX and getSlotZ
// return.
addSlot(playerInventoryIn, designInventoryIn, windowData.func_221476_a(3), windowData.func_221476_a(4));

 }

 public GuiDmServer(int id, PlayerInventory playerInventoryIn, PacketBuffer data) {
  super(Register.GuiDmServer, id);
  IInventory designInventoryIn = new Inventory(256);
  IIntArray windowData = new IntArray(5);
  IIntArray rotateData = new IntArray(4096);

  this.func_216959_a(windowData, 5);
this.func_216959_a(rotateData, 4096);
   this.func_216962_a(designInventoryIn, 256);
designInventory = designInventoryIn;
this.windowData = windowData;
this.rotateData = rotateData;
this.func_216961_a(windowData);
this.func_216961_a(rotateData);

// These are the static offsets that BlockDM activation and GuiDmClient's key handler write.
addSlot(playerInventoryIn, designInventoryIn, OnItemData.slotX, OnItemData.slotZ);

 }

 public void addSlot(PlayerInventory playerInventoryIn, IInventory designInventoryIn, int slotX, int slotZ) {
  int l, j1, i1;
  for(l = 0;l < 3;l++) {
   for(j1 = 0;j1 < 9;j1++) {
    // Container slots 0-26 hold player inventory indices 9-35 in three rows, 18 pixels apart;
    // slots 27-35 hold the hotbar, indices 0-8.
    this.func_75146_a(new Slot(playerInventoryIn, j1 + l * 9 + 9, 8 + j1 * 18+80, 87 + l * 18-14-55));
   }
  }
  for(i1 = 0;i1 < 9;i1++) {
   this.func_75146_a(new Slot(playerInventoryIn, i1, 8 + i1 * 18+80, 76));
  }
int idi=slotX;
 int onc=slotZ*16;
  // 8x8 window into the 16x16 layer, offset by slotX columns and slotZ rows
  for(int j = 0; j < 8; j++) {
   // Design slots take container indices 36 to 99, row by row, with x positions starting 66 pixels
   // left of the container origin.
   for(int k = 0; k < 8; k++) {
    // Inventory index = row*16 + col + slotX + slotZ*16. For slotX 2, slotZ 3, row 1, col 0 that
    // gives 66.
    this.func_75146_a(new SlotCreate(designInventoryIn, idi+onc, 35 + k * 18-15-86, 3 + j * 18-15+30));
    idi=idi+1;
   }
   idi=idi+8;
  }
 }

 public class SlotCreate extends Slot {

  public SlotCreate(IInventory inventoryIn, int index, int xPosition, int yPosition) {
   super(inventoryIn, index, xPosition, yPosition);
  }

  public int func_75219_a() {
   return 1;
  }

  public boolean func_75214_a(ItemStack stack) {
   // The item class is compared exactly, so a subclass of BlockItem, TallBlockItem or BedItem is
   // rejected unless it is one of the two listed items.
   return stack.func_77973_b().getClass() == TallBlockItem.class || stack.func_77973_b().getClass() == BlockItem.class
     || stack.func_77973_b() == Items.field_151131_as || stack.func_77973_b() == Items.field_151129_at || stack.func_77973_b().getClass() == BedItem.class;
  }
 }

 public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
  if(this.func_75139_a(index).getClass() == SlotCreate.class) {
   // getSlotIndex gives the layer index 0-255, and adding 256*floor gives the grid cell: slot
   // index 20 on floor 2 is cell 532.
   int idd=256*OnItemData.floor;
   int id = this.func_75139_a(index).getSlotIndex()+idd;
   if (playerIn.field_70170_p.func_201670_d()) {
  Dispatcher.sendToServer(new PacketSetRotateServer(getX(), getY(), getZ(), id));
   }
  }
  // The empty stack is returned on every path, so no stack is moved.
  return ItemStack.field_190927_a;
 }

 @OnlyIn(Dist.CLIENT)
 public int getX() {
  // windowData entries 0-2 are the block coordinates; entries 3 and 4 are the column and row
  // offsets.
  return this.windowData.func_221476_a(0);
 }

 @OnlyIn(Dist.CLIENT)
 public int getY() {
  return this.windowData.func_221476_a(1);
 }

 @OnlyIn(Dist.CLIENT)
 public int getZ() {
  return this.windowData.func_221476_a(2);
 }

 @OnlyIn(Dist.CLIENT)
 public int getSlotX() {
  return this.windowData.func_221476_a(3);
 }

 @OnlyIn(Dist.CLIENT)
 public int getSlotZ() {
  return this.windowData.func_221476_a(4);
 }

 @OnlyIn(Dist.CLIENT)
 public int getRotate(int index) {
  return this.rotateData.func_221476_a(index);
 }

 public void func_201771_a(RecipeItemHelper itemHelperIn) {

 }

 public void func_201768_e() {
  this.designInventory.func_174888_l();
 }

 public boolean func_201769_a(IRecipe<? super IInventory> recipeIn) {
  return false;
 }

 public int func_201767_f() {
  return 0;
 }

 public int func_201770_g() {
  return 0;
 }

 public int func_201772_h() {
  return 0;
 }

 public int func_203721_h() {
  return 256;
 }

 public RecipeBookCategory func_241850_m() {
  return RecipeBookCategory.FURNACE;
 }

 @Override
public boolean func_75145_c(PlayerEntity playerIn) {
	return true;
}
}
