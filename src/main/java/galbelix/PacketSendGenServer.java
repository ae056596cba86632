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

    public PacketSendGenServer(PacketBuffer linkedBuffer) {
        CompoundNBT linkedTag = new CompoundNBT();
        linkedTag = linkedBuffer.func_150793_b();
        this.x = linkedTag.func_74762_e("getX");
        this.y = linkedTag.func_74762_e("getY");
        this.z = linkedTag.func_74762_e("getZ");
    }

    public static void encode(PacketSendGenServer linkedBuffer, PacketBuffer linkedBuffer2){
        CompoundNBT linkedTag = new CompoundNBT();
        linkedTag.func_74768_a("getX", linkedBuffer.x);
        linkedTag.func_74768_a("getY", linkedBuffer.y);
        linkedTag.func_74768_a("getZ", linkedBuffer.z);
        linkedBuffer2.func_150786_a(linkedTag);
    }

    public static PacketSendGenServer decode(PacketBuffer linkedBuffer2){
        return new PacketSendGenServer(linkedBuffer2);
    }

    public static void handle(PacketSendGenServer linkedBuffer, Supplier<NetworkEvent.Context> contextSupplier){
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
            for (PlayerEntity playerEntity : world.func_217369_A()) {
                ServerPlayerEntity serverp = (ServerPlayerEntity) playerEntity;
                if (serverp instanceof ServerPlayerEntity) {
                    if(tileentity instanceof TileEntityDM) {
                        int id = 0;
                        for (int ii = 0; ii < 16; ii++) {
                            for (int i = 0; i < tileentity.func_70302_i_(); i++) {
                                Dispatcher.sendTo(new PacketSendGenClient(id, Item.func_150891_b(tileentity.getStackInSlot(ii, i).func_77973_b())), serverp);
                                id++;
                            }
                            Dispatcher.sendTo(new PacketInterubClient(linkedBuffer.x, linkedBuffer.y, linkedBuffer.z), serverp);
                        }
                    }
                }
            }
        };
        tileentity.func_70296_d();
        runnable.run();
        });
    }
}
