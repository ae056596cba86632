package galbelix;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSendGenClient {

     int Slot;
     int iItem;

    public PacketSendGenClient(int Slot, int iItem) {
        this.Slot = Slot;
        this.iItem = iItem;
    }

    public PacketSendGenClient(PacketBuffer linkedBuffer) {
        CompoundNBT linkedTag = new CompoundNBT();
        linkedTag = linkedBuffer.func_150793_b();
        this.Slot = linkedTag.func_74762_e("sLot");
        this.iItem = linkedTag.func_74762_e("iTem");
     }

    public static void encode(PacketSendGenClient linkedBuffer, PacketBuffer linkedBuffer2){
        CompoundNBT linkedTag = new CompoundNBT();
        linkedTag.func_74768_a("sLot", linkedBuffer.Slot);
        linkedTag.func_74768_a("iTem", linkedBuffer.iItem);
        linkedBuffer2.func_150786_a(linkedTag);
    }

    public static PacketSendGenClient decode(PacketBuffer linkedBuffer2){
        return new PacketSendGenClient(linkedBuffer2);
    }

    public static void handle(PacketSendGenClient linkedBuffer, Supplier<NetworkEvent.Context> contextSupplier){
        Runnable runnable =()-> {
            OnItemData.chestContents.set(linkedBuffer.Slot, new ItemStack(Item.func_150899_d(linkedBuffer.iItem)));
        };
        contextSupplier.get().enqueueWork(runnable);
    }
}
