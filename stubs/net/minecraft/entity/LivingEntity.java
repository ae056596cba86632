// Stand-in for Minecraft's LivingEntity, written from the mod's calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class LivingEntity {
    public final World field_70170_p;

    protected LivingEntity(World world) {
        field_70170_p = world;
    }
}
