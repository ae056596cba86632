// Stand-in for Minecraft's ItemStackHelper, written from the mod's calls: each non-empty stack is kept with its slot, item name and count.
package net.minecraft.inventory;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStackHelper {
    public static CompoundNBT func_191282_a(CompoundNBT tag, NonNullList<ItemStack> stacks) {
        // Saves each stack under its slot number as a key, with an int count and no item tag;
        // Minecraft writes a list of full stack tags with a byte slot.
        CompoundNBT items = new CompoundNBT();
        for (int slot = 0; slot < stacks.size(); slot++) {
            ItemStack stack = stacks.get(slot);
            if (!stack.isEmpty()) {
                CompoundNBT entry = new CompoundNBT();
                entry.func_74768_a("Slot", slot);
                entry.putString("id", stack.func_77973_b().getRegistryName().toString());
                entry.func_74768_a("Count", stack.getCount());
                items.func_218657_a(Integer.toString(slot), entry);
            }
        }
        tag.func_218657_a("Items", items);
        return tag;
    }

    public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> stacks) {
        CompoundNBT items = tag.func_74775_l("Items");
        for (String key : items.keySet()) {
            CompoundNBT entry = items.func_74775_l(key);
            int slot = entry.func_74762_e("Slot");
            Item item = ForgeRegistries.ITEMS.get(new ResourceLocation(entry.getString("id")));
            if (slot >= 0 && slot < stacks.size() && item != null) {
                stacks.set(slot, new ItemStack(item, entry.func_74762_e("Count")));
            }
        }
    }
}
