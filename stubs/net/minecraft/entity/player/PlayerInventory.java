// Stand-in for Minecraft's PlayerInventory, written from the mod's calls: 36 slots and the stack the player carries.
package net.minecraft.entity.player;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory extends Inventory {
    public ItemStack carried = ItemStack.field_190927_a;

    public PlayerInventory() {
        super(36);
    }
}
