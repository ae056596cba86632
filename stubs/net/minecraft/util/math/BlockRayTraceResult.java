// Stand-in for Minecraft's BlockRayTraceResult, written from the mod's calls: a type only.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
