// Stand-in for Minecraft's LockableLootTileEntity (with LockableTileEntity folded in), written from the mod's calls.
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public abstract class LockableLootTileEntity extends TileEntity implements IInventory {
    protected ResourceLocation lootTable;

    protected LockableLootTileEntity(TileEntityType<?> type) {
        super(type);
    }

    /** True, and the items are left unread, only where the tag names a loot table. */
    protected boolean func_184283_b(CompoundNBT tag) {
        lootTable = tag.contains("LootTable") ? new ResourceLocation(tag.getString("LootTable")) : null;
        return lootTable != null;
    }

    /** True, and the items are left unwritten, only where a loot table is set. */
    protected boolean func_184282_c(CompoundNBT tag) {
        if (lootTable == null) {
            return false;
        }
        tag.putString("LootTable", lootTable.toString());
        return true;
    }

    public ItemStack func_70301_a(int index) {
        return func_190576_q().get(index);
    }

    public void func_70299_a(int index, ItemStack stack) {
        func_190576_q().set(index, stack);
    }

    public abstract int func_70302_i_();

    protected abstract NonNullList<ItemStack> func_190576_q();

    protected abstract void func_199721_a(NonNullList<ItemStack> items);

    protected abstract ITextComponent func_213907_g();

    protected abstract Container func_213906_a(int windowId, PlayerInventory inventory);

    /** What opening the container hands on to: the menu and its title. */
    public Container createMenu(int windowId, PlayerInventory inventory) {
        return func_213906_a(windowId, inventory);
    }

    public ITextComponent getDisplayName() {
        return func_213907_g();
    }
}
