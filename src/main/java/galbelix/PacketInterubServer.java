/*
 * Carries a block position plus floor, slotX and slotZ values from a client to the server, where
 * the handler writes those three values into the TileEntityDM at that position. The six ints
 * travel inside one CompoundNBT under fixed keys. encode writes them, and the buffer constructor
 * (reached through decode) reads them back, so the key strings in both places must stay identical.
 * handle does its work inside enqueued work rather than directly in the callback.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketInterubServer {
     int floor ;
     int x ;
     int y ;
     int z ;
     int slotX;
     int slotZ;

    public PacketInterubServer(int floor, int x, int y, int z, int slotX, int slotZ) {
        this.floor = floor;
        this.x = x;
        this.y = y;
        this.z = z;
        this.slotX = slotX;
        this.slotZ = slotZ;
    }

    /**
     * Reads by key, not by position, so the order of the reads does not have to match the order of
     * the writes in encode.
     */
    public PacketInterubServer(PacketBuffer buf) {
        CompoundNBT tag = buf.func_150793_b();
        this.floor = tag.func_74762_e("getF");
        this.x = tag.func_74762_e("getX");
        this.y = tag.func_74762_e("getY");
        this.z = tag.func_74762_e("getZ");
        this.slotX = tag.func_74762_e("SlotX");
        this.slotZ = tag.func_74762_e("SlotZ");
    }

    public static void encode(PacketInterubServer msg,  PacketBuffer buf){
        CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a("getF", msg.floor);
        tag.func_74768_a("getX", msg.x);
        tag.func_74768_a("getY", msg.y);
        tag.func_74768_a("getZ", msg.z);
        tag.func_74768_a("SlotX", msg.slotX);
        tag.func_74768_a("SlotZ", msg.slotZ);
        buf.func_150786_a(tag);
    }

    public static PacketInterubServer decode(PacketBuffer buf){
        return new PacketInterubServer(buf);
    }

    public static void handle(PacketInterubServer message, Supplier<NetworkEvent.Context> contextSupplier){
       contextSupplier.get().enqueueWork(() -> {
       // When this flag on the sender's world is true, the empty branch skips everything. Only the
       // else branch touches the tile entity.
       if (contextSupplier.get().getSender().field_70170_p.field_72995_K){
        }else {
            BlockPos pos = new BlockPos(message.x, message.y, message.z);
            // If this check on the position fails, the handler stops before any tile entity lookup
            // is made there.
            if (!contextSupplier.get().getSender().field_70170_p.func_175667_e(pos)) {
                return;
            }
            TileEntity tileentity =  contextSupplier.get().getSender().field_70170_p.func_175625_s(pos);
        // Any other kind of tile entity, or none at all, is ignored without a reply.
        if (tileentity instanceof TileEntityDM){
         ((TileEntityDM) tileentity).setSlotX(message.slotX);
         ((TileEntityDM) tileentity).setSlotZ(message.slotZ);
     ((TileEntityDM) tileentity).setFloor(message.floor);
         // Runs after the three setters, so the sender is handed the tile entity with the new
         // floor and slot values already stored.
         contextSupplier.get().getSender().func_213829_a((TileEntityDM) tileentity);
         contextSupplier.get().getSender().func_195066_a(Stats.field_188063_ac);
        }
        }
       });
    }
}
