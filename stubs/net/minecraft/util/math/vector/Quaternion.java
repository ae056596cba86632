// Stand-in for Minecraft's Quaternion, written from the mod's calls; JOML's quaternion does the work.
package net.minecraft.util.math.vector;

import org.joml.Quaternionf;

public class Quaternion extends Quaternionf {
}
