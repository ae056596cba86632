// Stand-in for Minecraft's IRenderTypeBuffer, written from the mod's calls: a type only.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
