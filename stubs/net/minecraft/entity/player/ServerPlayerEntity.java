// Stand-in for Minecraft's ServerPlayerEntity, written from the mod's calls: opening a container opens its screen at the client end.
package net.minecraft.entity.player;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final ServerPlayNetHandler field_71135_a;
    private int windowId;

    public ServerPlayerEntity(ServerWorld world, ServerPlayNetHandler connection) {
        super(world);
        field_71135_a = connection;
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) field_70170_p;
    }

    public void func_213829_a(LockableLootTileEntity provider) {
        closeContainer();
        openContainer = provider.createMenu(++windowId, field_71071_by);
        openContainer.clientCopy = ScreenManager.openScreen(openContainer.type, field_71135_a.func_147298_b().client, windowId, provider.getDisplayName());
        openContainer.func_75142_b();
    }

    public void closeContainer() {
        openContainer = null;
    }

    /** A server tick: the open container is sent to the client again. */
    public void tick() {
        if (openContainer != null) {
            openContainer.func_75142_b();
        }
    }
}
