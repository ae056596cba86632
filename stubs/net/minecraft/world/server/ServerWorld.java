// Stand-in for Minecraft's ServerWorld, written from the mod's calls: the server's side.
package net.minecraft.world.server;

import net.minecraft.world.World;

public class ServerWorld extends World {
    public ServerWorld() {
        super(false);
    }
}
