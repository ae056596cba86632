// Stand-in for Minecraft's Hand, written from the mod's calls.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND
}
