package galbelix;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketInterubServer {
     int f ;
     int x ;
     int y ;
     int z ;
     int slotX;
     int slotZ;

    public PacketInterubServer(int f, int x, int y, int z, int slotX, int slotZ) {
        this.f = f;
        this.x = x;
        this.y = y;
        this.z = z;
        this.slotX = slotX;
        this.slotZ = slotZ;
    }

    public PacketInterubServer(PacketBuffer linkedBuffer) {
        CompoundNBT linkedTag = new CompoundNBT();
        linkedTag = linkedBuffer.func_150793_b();
        this.f = linkedTag.func_74762_e("getF");
        this.x = linkedTag.func_74762_e("getX");
        this.y = linkedTag.func_74762_e("getY");
        this.z = linkedTag.func_74762_e("getZ");
        this.slotX = linkedTag.func_74762_e("SlotX");
        this.slotZ = linkedTag.func_74762_e("SlotZ");
    }

    public static void encode(PacketInterubServer linkedBuffer,  PacketBuffer linkedBuffer2){
        CompoundNBT linkedTag = new CompoundNBT();
        linkedTag.func_74768_a("getF", linkedBuffer.f);
        linkedTag.func_74768_a("getX", linkedBuffer.x);
        linkedTag.func_74768_a("getY", linkedBuffer.y);
        linkedTag.func_74768_a("getZ", linkedBuffer.z);
        linkedTag.func_74768_a("SlotX", linkedBuffer.slotX);
        linkedTag.func_74768_a("SlotZ", linkedBuffer.slotZ);
        linkedBuffer2.func_150786_a(linkedTag);
    }

    public static PacketInterubServer decode(PacketBuffer linkedBuffer2){
        return new PacketInterubServer(linkedBuffer2);
    }

    public static void handle(PacketInterubServer linkedBuffer, Supplier<NetworkEvent.Context> contextSupplier){
       contextSupplier.get().enqueueWork(() -> {
       if (contextSupplier.get().getSender().field_70170_p.field_72995_K){
        }else {
            BlockPos linkedpos = new BlockPos(linkedBuffer.x, linkedBuffer.y, linkedBuffer.z);
            if (!contextSupplier.get().getSender().field_70170_p.func_175667_e(linkedpos)) {
                return;
            }
            TileEntity tileentity =  contextSupplier.get().getSender().field_70170_p.func_175625_s(linkedpos);
        if (tileentity instanceof TileEntityDM){
         ((TileEntityDM) tileentity).setSlotX(linkedBuffer.slotX);
         ((TileEntityDM) tileentity).setSlotZ(linkedBuffer.slotZ);
     ((TileEntityDM) tileentity).setFloor(linkedBuffer.f);
         contextSupplier.get().getSender().func_213829_a((TileEntityDM) tileentity);
         contextSupplier.get().getSender().func_195066_a(Stats.field_188063_ac);
        }
        }
       });
    }
}
