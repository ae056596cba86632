/*
 * Draws the design screen: an 8x8 window onto one 16x16 layer of the 4096-cell grid, with column
 * and row numbers, the current layer shown as Y, and one letter per cell for its rotation. Key
 * presses move the window offsets stored in OnItemData within their bounds, then send a
 * PacketInterubServer with the new values. Two keys instead send a PacketSendGenServer with the
 * block coordinates. The number labels follow the local OnItemData offsets, while the letter grid
 * reads the offsets and rotations synced into GuiDmServer.
 */
package galbelix;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class GuiDmClient extends ContainerScreen<GuiDmServer>
implements IHasContainer<GuiDmServer> {
 private static final ResourceLocation GUI_TEXTURE =
   new ResourceLocation("galbelix:textures/gui/dm.png");
 GuiDmServer con;
 PlayerInventory inv;
 public GuiDmClient(GuiDmServer con, PlayerInventory inv, ITextComponent titleIn) {
  super(con, inv, new TranslationTextComponent(""));
  this.con = con;
  this.inv = inv;
 }

 @Override
 public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
  // The panel and grid text are drawn before the superclass call, so the slots render over them.
  this.func_230446_a_(matrixStack);
  this.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
  super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
 }

 protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {

 }

 protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
  this.getMinecraft().func_110434_K().func_110577_a(GUI_TEXTURE);
  // i and j center the container on screen; the panel is drawn 86 pixels further left and covers
  // 342 by 183 pixels of a 342 by 256 texture.
  int i = (this.field_230708_k_ - this.field_146999_f) / 2;
  int j = (this.field_230709_l_ - this.field_147000_g) / 2;
  this.func_238463_a_(matrixStack, i-86, j, 0.0F, 0.0F, 342, 183, 342, 256);
  int k = 0;
  for(int l = 0;l < 8;l++) {
   // Labels are 1-based and shifted by the offset: with slotX 3, the eight column labels read 4 to
   // 11.
   int m = 1+l+OnItemData.slotX;
   field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent(""+m), i-60+k, j+167, 0);
   k=k+18;
  }
  field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent("Z"), i-60+k-1, j+167, 255);
  k = 0;
  // Row labels run down the left edge, 18 pixels apart to match the slot spacing.
  field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent("X"), i-79, j+23-17, 16711680);
  for(int l = 0;l < 8;l++) {
   int m = 1+l+OnItemData.slotZ;
   field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent(""+m), i-79, j+23+k, 0);
   k=k+18;
  }
  int f = OnItemData.floor+1;
  field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent("Y"), i+199, j+130, 65280);
  field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent(""+f), i+218, j+130, 0);
int w=0;
int h=0;
// Cell id = layer*256 + slotZ*16 + slotX + row*16 + col. For layer 1, slotX 2, slotZ 3, the window
// starts at 256+48+2 = 306.
int idd=256*OnItemData.floor;
int idi=con.getSlotX();
 int onc=con.getSlotZ()*16;
  // idi starts at the synced column offset and steps by 1 per cell. After each row of 8 it skips 8
  // more, so the next row begins 16 cells later.
  for(int hh = 1;hh < 9;hh++) {
int t = 0;
 for(int ww = 1;ww < 9;ww++) {
  int id = idi+onc+idd;
// front stays empty for any value outside 0 to 11, so such a cell draws no letter. The color t is
// chosen by range: 0-3, 4-7 or 8-11.
String front = "";
t=16777215;
  if(con.getRotate(id) > 3) {
t=8912896;
  }
  if(con.getRotate(id) > 7) {
t=136;
  }
  // facing letter: the value modulo 4 selects the direction
  if(con.getRotate(id) == 0 || con.getRotate(id) == 4 || con.getRotate(id) == 8) {
   front = "F";
  }else if(con.getRotate(id) == 1 || con.getRotate(id) == 5 || con.getRotate(id) == 9) {
   front = "L";
  }else if(con.getRotate(id) == 2 || con.getRotate(id) == 6 || con.getRotate(id) == 10) {
   front = "B";
  }else if(con.getRotate(id) == 3 || con.getRotate(id) == 7 || con.getRotate(id) == 11) {
   front = "R";
  }
field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent(front), i-60+w, j+23+h, t);
idi=idi+1;
w=w+18;
}
idi=idi+8;
h=h+18;
w=0;
}
 }

 @Override
 public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) { 
  // This key and key 69 both send the generate request from a new thread; the superclass still
  // receives the key afterwards.
  if(keyCode == 256) {
   Runnable task = () -> {
    Dispatcher.sendToServer(new PacketSendGenServer(con.getX(), con.getY(), con.getZ()));
   };
   Thread thread = new Thread(task);
   thread.start();  
  }
  if(keyCode == 69) {
   Runnable task = () -> {
    Dispatcher.sendToServer(new PacketSendGenServer(con.getX(), con.getY(), con.getZ()));
   };
   Thread thread = new Thread(task);
   thread.start();  
  }
  if(keyCode == 263) {
   // slotX stays within 0 to 8, so the window's columns, slotX to slotX+7, never pass 15. slotZ
   // below follows the same bound.
   if(OnItemData.slotX > 0) {
    OnItemData.slotX--;
    this.func_231175_as__();
    Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX, OnItemData.slotZ));
   }
  }
  if(keyCode == 262) {
   if(OnItemData.slotX < 8) {
    OnItemData.slotX++;
    this.func_231175_as__();
    Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX, OnItemData.slotZ));
   }
  }
  if(keyCode == 265) {
   if(OnItemData.slotZ > 0) {
    OnItemData.slotZ--;
    this.func_231175_as__();
    Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX, OnItemData.slotZ));
   }
  }
  if(keyCode == 264) {
   if(OnItemData.slotZ < 8) {
    OnItemData.slotZ++;
    this.func_231175_as__();
    Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX, OnItemData.slotZ));
   }
  }
if(keyCode == 266) {
  // floor stays within 0 to 15, covering the 16 layers of 256 cells.
  if(OnItemData.floor < 15) {
    OnItemData.floor++;
    this.func_231175_as__();
    Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX, OnItemData.slotZ));
  }
 }
if(keyCode == 267) {
if(OnItemData.floor > 0) {
  OnItemData.floor--;
    this.func_231175_as__();
    Dispatcher.sendToServer(new PacketInterubServer(OnItemData.floor, con.getX(), con.getY(), con.getZ(), OnItemData.slotX, OnItemData.slotZ));
}
}

  
  // Returns the superclass result, so keys handled above are still passed on.
  return super.func_231046_a_(keyCode, scanCode, modifiers);
 }
}
