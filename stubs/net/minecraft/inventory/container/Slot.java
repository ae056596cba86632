// Stand-in for Minecraft's Slot, written from the mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory inventory;
    private final int index;
    public final int xPos;
    public final int yPos;

    public Slot(IInventory inventory, int index, int xPos, int yPos) {
        this.inventory = inventory;
        this.index = index;
        this.xPos = xPos;
        this.yPos = yPos;
    }

    public int getSlotIndex() {
        return index;
    }

    /**
     * Always 64 here; Minecraft returns the inventory's own stack limit.
     */
    public int func_75219_a() {
        return 64;
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public ItemStack getStack() {
        return inventory.func_70301_a(index);
    }

    public void putStack(ItemStack stack) {
        inventory.func_70299_a(index, stack);
    }
}
