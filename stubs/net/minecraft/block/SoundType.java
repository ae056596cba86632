// Stand-in for Minecraft's SoundType, written from the mod's calls.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185853_f = new SoundType();
}
