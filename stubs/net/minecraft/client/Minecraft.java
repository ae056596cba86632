// Stand-in for Minecraft's client, written from the mod's calls: its world, player, screen and connection.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.NetworkManager;

public class Minecraft {
    private static Minecraft instance;
    /**
     * Fixed at construction here, while Minecraft's world field changes as worlds load and is null
     * before one does.
     */
    public final ClientWorld field_71441_e;
    public final PlayerEntity field_71439_g;
    public final NetworkManager connection = new NetworkManager(this);
    public final FontRenderer field_71466_p = new FontRenderer();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final TextureManager textureManager = new TextureManager();
    public volatile ContainerScreen<?> field_71462_r;

    public Minecraft(ClientWorld world) {
        field_71441_e = world;
        field_71439_g = new PlayerEntity(world);
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
