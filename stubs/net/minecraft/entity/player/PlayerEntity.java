// Stand-in for Minecraft's PlayerEntity, written from the mod's calls.
package net.minecraft.entity.player;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final Map<ResourceLocation, Integer> stats = new ConcurrentHashMap<>();
    public Container openContainer;

    public PlayerEntity(World world) {
        super(world);
        // Joins the world's player list when built; Minecraft adds a player only on spawning.
        world.func_217369_A().add(this);
    }

    public void func_195066_a(ResourceLocation stat) {
        stats.merge(stat, 1, Integer::sum);
    }
}
