// Stand-in for Minecraft's Stats, written from the mod's calls: the one custom stat the mod counts.
package net.minecraft.stats;

import net.minecraft.util.ResourceLocation;

public class Stats {
    public static final ResourceLocation field_188063_ac = new ResourceLocation("minecraft", "custom_stat");
}
