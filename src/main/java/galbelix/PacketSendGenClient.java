/*
 * Delivers one item to a client: a flat slot index and a numeric item id, packed into a
 * CompoundNBT under the keys "sLot" and "iTem". On arrival, the handler stores a one-item stack of
 * that item at that index in the shared OnItemData.chestContents list. PacketSendGenServer sends
 * one of these for every slot of a TileEntityDM.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSendGenClient {

     int slot;
     int itemId;

    public PacketSendGenClient(int slot, int itemId) {
        this.slot = slot;
        this.itemId = itemId;
    }

    public PacketSendGenClient(PacketBuffer buf) {
        CompoundNBT tag = buf.func_150793_b();
        this.slot = tag.func_74762_e("sLot");
        this.itemId = tag.func_74762_e("iTem");
     }

    public static void encode(PacketSendGenClient msg, PacketBuffer buf){
        CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a("sLot", msg.slot);
        tag.func_74768_a("iTem", msg.itemId);
        buf.func_150786_a(tag);
    }

    public static PacketSendGenClient decode(PacketBuffer buf){
        return new PacketSendGenClient(buf);
    }

    public static void handle(PacketSendGenClient message, Supplier<NetworkEvent.Context> contextSupplier){
        Runnable runnable =()-> {
            // The slot index must already be a valid position in chestContents, because set
            // replaces an existing entry rather than growing the list.
            OnItemData.chestContents.set(message.slot, new ItemStack(Item.func_150899_d(message.itemId)));
        };
        contextSupplier.get().enqueueWork(runnable);
    }
}
