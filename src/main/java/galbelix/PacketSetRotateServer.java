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
     int i;

    public PacketSetRotateServer(int x, int y, int z, int i) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.i = i;
    }

    public PacketSetRotateServer(PacketBuffer linkedBuffer) {
        CompoundNBT linkedTag = new CompoundNBT();
        linkedTag = linkedBuffer.func_150793_b();
        this.x = linkedTag.func_74762_e("getX");
        this.y = linkedTag.func_74762_e("getY");
        this.z = linkedTag.func_74762_e("getZ");
        this.i = linkedTag.func_74762_e("Index");
    }

    public static void encode(PacketSetRotateServer linkedBuffer, PacketBuffer linkedBuffer2){
        CompoundNBT linkedTag = new CompoundNBT();
        linkedTag.func_74768_a("getX", linkedBuffer.x);
        linkedTag.func_74768_a("getY", linkedBuffer.y);
        linkedTag.func_74768_a("getZ", linkedBuffer.z);
        linkedTag.func_74768_a("Index", linkedBuffer.i);
        linkedBuffer2.func_150786_a(linkedTag);
    }

    public static PacketSetRotateServer decode(PacketBuffer linkedBuffer2){
        return new PacketSetRotateServer(linkedBuffer2);
    }

    public static void handle(PacketSetRotateServer linkedBuffer, Supplier<NetworkEvent.Context> contextSupplier){
        contextSupplier.get().enqueueWork(() -> {
        BlockPos linkedpos = new BlockPos(linkedBuffer.x, linkedBuffer.y, linkedBuffer.z);
        World world = contextSupplier.get().getSender().func_71121_q();
        if (!world.func_175667_e(linkedpos)) {
            return;
        }
        TileEntity linkedTile = world.func_175625_s(linkedpos);
        if (!(linkedTile instanceof TileEntityDM)) {
            return;
        }
        TileEntityDM tileentity = (TileEntityDM) linkedTile;
        Runnable runnable =()-> {
                                    int rotate = tileentity.getRotate(linkedBuffer.i);
                                    if (rotate < 11){
                                        rotate++;
                                    }else{
                                        rotate = 0;
                                    }

                        for (PlayerEntity playerEntity : world.func_217369_A()) {
                            ServerPlayerEntity serverp = (ServerPlayerEntity) playerEntity;
                            if (serverp instanceof ServerPlayerEntity) {
                                if(tileentity instanceof TileEntityDM) {
                                    Dispatcher.sendTo(new PacketSetRotateClient(linkedBuffer.x, linkedBuffer.y, linkedBuffer.z, linkedBuffer.i, rotate), serverp);
                                }
                            }
                                    }
                tileentity.setRotate(linkedBuffer.i, rotate);
           
        };
        tileentity.func_70296_d();
        runnable.run();
        });
    }
}
