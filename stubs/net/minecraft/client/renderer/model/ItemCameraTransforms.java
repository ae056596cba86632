// Stand-in for Minecraft's ItemCameraTransforms, written from the mod's calls.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        NONE
    }
}
