// Stand-in for Minecraft's ClientWorld, written from the mod's calls: the client's side.
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld() {
        super(true);
    }
}
