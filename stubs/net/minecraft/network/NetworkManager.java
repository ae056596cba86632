// Stand-in for Minecraft's NetworkManager, written from the mod's calls: the one connection between the client and the server player.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkManager {
    public final Minecraft client;
    public ServerPlayerEntity serverPlayer;

    public NetworkManager(Minecraft client) {
        this.client = client;
    }
}
