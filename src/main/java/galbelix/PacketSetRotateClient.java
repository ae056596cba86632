package galbelix;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSetRotateClient {
     int x ;
     int y ;
     int z ;
     int i ;
     int r ;

    public PacketSetRotateClient(int x, int y, int z, int i, int r) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.i = i;
        this.r = r;
    }

    public PacketSetRotateClient(PacketBuffer linkedBuffer) {
        CompoundNBT linkedTag = new CompoundNBT();
        linkedTag = linkedBuffer.func_150793_b();
        this.x = linkedTag.func_74762_e("getX");
        this.y = linkedTag.func_74762_e("getY");
        this.z = linkedTag.func_74762_e("getZ");
        this.i = linkedTag.func_74762_e("Index");
        this.r = linkedTag.func_74762_e("Rotate");
    }

    public static void encode(PacketSetRotateClient linkedBuffer, PacketBuffer linkedBuffer2){
        CompoundNBT linkedTag = new CompoundNBT();
        linkedTag.func_74768_a("getX", linkedBuffer.x);
        linkedTag.func_74768_a("getY", linkedBuffer.y);
        linkedTag.func_74768_a("getZ", linkedBuffer.z);
        linkedTag.func_74768_a("Index", linkedBuffer.i);
        linkedTag.func_74768_a("Rotate", linkedBuffer.r);
        linkedBuffer2.func_150786_a(linkedTag);
    }

    public static PacketSetRotateClient decode(PacketBuffer linkedBuffer2){
        return new PacketSetRotateClient(linkedBuffer2);
    }

    public static void handle(PacketSetRotateClient linkedBuffer, Supplier<NetworkEvent.Context> contextSupplier){
        Runnable runnable =()-> {
            OnItemData idata = new OnItemData();
            idata.setRotate(linkedBuffer.x, linkedBuffer.y, linkedBuffer.z, linkedBuffer.i, linkedBuffer.r);
        };
        contextSupplier.get().enqueueWork(runnable);
    }
}
