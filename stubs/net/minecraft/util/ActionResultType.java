// Stand-in for Minecraft's ActionResultType, written from the mod's calls.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, PASS
}
