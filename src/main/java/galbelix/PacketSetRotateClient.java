/*
 * Tells a client the new rotation value for one cell of the TileEntityDM at the given coordinates.
 * Five ints (x, y, z, index, rotate) are packed into a CompoundNBT, and the buffer constructor
 * reads them back by the same keys. PacketSetRotateServer creates one of these for each player
 * after it advances a cell's rotation. The handler passes the values on to OnItemData.setRotate.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSetRotateClient {
     int x ;
     int y ;
     int z ;
     int index ;
     int rotate ;

    public PacketSetRotateClient(int x, int y, int z, int index, int rotate) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.index = index;
        this.rotate = rotate;
    }

    public PacketSetRotateClient(PacketBuffer buf) {
        CompoundNBT tag = buf.func_150793_b();
        this.x = tag.func_74762_e("getX");
        this.y = tag.func_74762_e("getY");
        this.z = tag.func_74762_e("getZ");
        this.index = tag.func_74762_e("Index");
        this.rotate = tag.func_74762_e("Rotate");
    }

    public static void encode(PacketSetRotateClient msg, PacketBuffer buf){
        CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a("getX", msg.x);
        tag.func_74768_a("getY", msg.y);
        tag.func_74768_a("getZ", msg.z);
        tag.func_74768_a("Index", msg.index);
        tag.func_74768_a("Rotate", msg.rotate);
        buf.func_150786_a(tag);
    }

    public static PacketSetRotateClient decode(PacketBuffer buf){
        return new PacketSetRotateClient(buf);
    }

    public static void handle(PacketSetRotateClient message, Supplier<NetworkEvent.Context> contextSupplier){
        Runnable runnable =()-> {
            // A fresh OnItemData is made on every packet, so any state that setRotate keeps must
            // live outside this instance for the value to last.
            OnItemData idata = new OnItemData();
            idata.setRotate(message.x, message.y, message.z, message.index, message.rotate);
        };
        contextSupplier.get().enqueueWork(runnable);
    }
}
