/*
 * Advances the rotation of one cell in a TileEntityDM when a client asks. The packet carries the
 * block coordinates and the cell index. On the server, the handler checks the position, loads the
 * tile entity, and moves that cell's rotation one step through the cycle 0 to 11. It then
 * broadcasts the new value to each player in the world as a PacketSetRotateClient and stores it in
 * the tile entity.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSetRotateServer {
     int x ;
     int y ;
     int z ;
     int index;

    public PacketSetRotateServer(int x, int y, int z, int index) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.index = index;
    }

    public PacketSetRotateServer(PacketBuffer buf) {
        CompoundNBT tag = buf.func_150793_b();
        this.x = tag.func_74762_e("getX");
        this.y = tag.func_74762_e("getY");
        this.z = tag.func_74762_e("getZ");
        this.index = tag.func_74762_e("Index");
    }

    public static void encode(PacketSetRotateServer msg, PacketBuffer buf){
        CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a("getX", msg.x);
        tag.func_74768_a("getY", msg.y);
        tag.func_74768_a("getZ", msg.z);
        tag.func_74768_a("Index", msg.index);
        buf.func_150786_a(tag);
    }

    public static PacketSetRotateServer decode(PacketBuffer buf){
        return new PacketSetRotateServer(buf);
    }

    public static void handle(PacketSetRotateServer message, Supplier<NetworkEvent.Context> contextSupplier){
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
        tileentity.func_70296_d();
                                    // The rotation wraps around: 10 becomes 11, and 11 becomes 0.
                                    // That keeps the value inside the twelve cases that RendererDM
                                    // draws.
                                    int rotate = tileentity.getRotate(message.index);
                                    if (rotate < 11){
                                        rotate++;
                                    }else{
                                        rotate = 0;
                                    }

                        // The broadcast goes out before setRotate is called on the server, but
                        // both happen within the same enqueued task.
                        for (PlayerEntity playerEntity : world.func_217369_A()) {
                            ServerPlayerEntity serverp = (ServerPlayerEntity) playerEntity;
                            if (serverp instanceof ServerPlayerEntity) {
                                if(tileentity instanceof TileEntityDM) {
                                    Dispatcher.sendTo(new PacketSetRotateClient(message.x, message.y, message.z, message.index, rotate), serverp);
                                }
                            }
                                    }
                // Runs after the loop, so a getRotate call here would still have returned the old
                // value while the packets were being built.
                tileentity.setRotate(message.index, rotate);
        });
    }
}
