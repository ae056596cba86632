/*
 * Client-bound message that carries a BlockDM position as three ints in an NBT compound, under the
 * keys getX, getY and getZ. encode writes the compound and decode reads it back through the buffer
 * constructor, so both must use the same keys. handle queues work through the network context. The
 * queued task builds a new OnItemData, so it uses whatever client world is current when it runs,
 * then calls updateDM with the position.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketInterubClient {
        
        int x;
        int y;
        int z;
        
        public PacketInterubClient(int x, int y, int z) {
         this.x=x;
         this.y=y;
         this.z=z;
        }

        public PacketInterubClient(PacketBuffer buf) {
         CompoundNBT tag = buf.func_150793_b();
         this.x = tag.func_74762_e("getX");
         this.y = tag.func_74762_e("getY");
         this.z = tag.func_74762_e("getZ");
        }
        public static void encode(final PacketInterubClient msg, final PacketBuffer buf) {
         CompoundNBT tag = new CompoundNBT();
         tag.func_74768_a("getX", msg.x);
         tag.func_74768_a("getY", msg.y);
         tag.func_74768_a("getZ", msg.z);
         buf.func_150786_a(tag);
        }
        public static PacketInterubClient decode(final PacketBuffer buf) {
         return new PacketInterubClient(buf);
        }
        
        public static void handle(final PacketInterubClient message, final Supplier<NetworkEvent.Context> context) {
         Runnable task = () -> {
          OnItemData idata = new OnItemData();
          idata.updateDM(message.x, message.y, message.z);
         };
         context.get().enqueueWork(task);
        }
}
