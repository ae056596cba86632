/*
 * Handles a client's request to resync a TileEntityDM. Given the block coordinates, the server
 * loads the tile entity there and pushes its contents to every player in the sender's world. For
 * each player, it sends one PacketSendGenClient per item slot, followed by a PacketInterubClient
 * with the same coordinates. The handler stops early if the position check fails or the block
 * holds no TileEntityDM.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSendGenServer {

     int x ;
     int y ;
     int z ;

    public PacketSendGenServer(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public PacketSendGenServer(PacketBuffer buf) {
        CompoundNBT tag = buf.func_150793_b();
        this.x = tag.func_74762_e("getX");
        this.y = tag.func_74762_e("getY");
        this.z = tag.func_74762_e("getZ");
    }

    public static void encode(PacketSendGenServer msg, PacketBuffer buf){
        CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a("getX", msg.x);
        tag.func_74768_a("getY", msg.y);
        tag.func_74768_a("getZ", msg.z);
        buf.func_150786_a(tag);
    }

    public static PacketSendGenServer decode(PacketBuffer buf){
        return new PacketSendGenServer(buf);
    }

    public static void handle(PacketSendGenServer message, Supplier<NetworkEvent.Context> contextSupplier){
        contextSupplier.get().enqueueWork(() -> {
        BlockPos pos = new BlockPos(message.x, message.y, message.z);
        World world = contextSupplier.get().getSender().func_71121_q();
        if (!world.func_175667_e(pos)) {
            return;
        }
        TileEntity tile = world.func_175625_s(pos);
        if (!(tile instanceof TileEntityDM)) {
            return;
        }
        TileEntityDM tileentity = (TileEntityDM) tile;
        // Called on the tile entity before anything is sent; the handler does not read its result.
        tileentity.func_70296_d();
            for (PlayerEntity playerEntity : world.func_217369_A()) {
                // Each player in this world's list is cast to ServerPlayerEntity, so the
                // instanceof test below sees a value that has already been cast.
                ServerPlayerEntity serverp = (ServerPlayerEntity) playerEntity;
                if (serverp instanceof ServerPlayerEntity) {
                    if(tileentity instanceof TileEntityDM) {
                        int id = 0;
                        // ii walks 16 layers and i walks the tile entity's size, so id is the flat
                        // index ii*size+i. For example, with a size of 256, layer 2 slot 5 is sent
                        // as 517, and the client stores it at that index.
                        for (int ii = 0; ii < 16; ii++) {
                            for (int i = 0; i < tileentity.func_70302_i_(); i++) {
                                Dispatcher.sendTo(new PacketSendGenClient(id, Item.func_150891_b(tileentity.getStackInSlot(ii, i).func_77973_b())), serverp);
                                id++;
                            }
                            // Sits inside the layer loop, so each player receives this packet once
                            // after every layer: 16 times per request.
                            Dispatcher.sendTo(new PacketInterubClient(message.x, message.y, message.z), serverp);
                        }
                    }
                }
            }
        });
    }
}
