// Stand-in for Minecraft's Container, written from the mod's calls: slots, tracked ints, clicks and the copy to the client's container.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;

public abstract class Container {
    public final ContainerType<?> type;
    public final int windowId;
    public final List<Slot> slots = new ArrayList<>();
    private final List<IIntArray> trackedInts = new ArrayList<>();
    /** The client's copy of this server container, kept in step by detectAndSendChanges. */
    public Container clientCopy;

    protected Container(ContainerType<?> type, int windowId) {
        this.type = type;
        this.windowId = windowId;
    }

    protected static void func_216962_a(IInventory inventory, int minSize) {
        if (inventory.func_70302_i_() < minSize) {
            throw new IllegalArgumentException("Container size " + inventory.func_70302_i_() + " is smaller than expected " + minSize);
        }
    }

    protected static void func_216959_a(IIntArray array, int minSize) {
        if (array.func_221478_a() < minSize) {
            throw new IllegalArgumentException("Container data count " + array.func_221478_a() + " is smaller than expected " + minSize);
        }
    }

    protected void func_216961_a(IIntArray array) {
        trackedInts.add(array);
    }

    protected Slot func_75146_a(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return slots.get(index);
    }

    /** Shift-click; by default nothing moves. */
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        return ItemStack.field_190927_a;
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    /** A click on a slot: a shift-click transfers, a plain one puts what the player carries into the slot where it may go. */
    public void click(int index, boolean shift, PlayerEntity player) {
        if (shift) {
            func_82846_b(player, index);
            return;
        }
        Slot slot = func_75139_a(index);
        ItemStack carried = player.field_71071_by.carried;
        if (!carried.isEmpty() && slot.getStack().isEmpty() && slot.func_75214_a(carried)) {
            slot.putStack(carried.split(slot.func_75219_a()));
        }
    }

    /** Copies every slot's stack and every tracked int to the client's copy. */
    public void func_75142_b() {
        if (clientCopy == null) {
            return;
        }
        for (int i = 0; i < slots.size(); i++) {
            clientCopy.slots.get(i).putStack(slots.get(i).getStack());
        }
        for (int k = 0; k < trackedInts.size(); k++) {
            IIntArray from = trackedInts.get(k);
            IIntArray to = clientCopy.trackedInts.get(k);
            for (int i = 0; i < Math.min(from.func_221478_a(), to.func_221478_a()); i++) {
                to.func_221477_a(i, from.func_221476_a(i));
            }
        }
    }
}
