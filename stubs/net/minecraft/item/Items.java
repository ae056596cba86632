// Stand-in for Minecraft's Items, written from the mod's calls: air and the two buckets.
package net.minecraft.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties()).setRegistryName("minecraft:air");
    public static final Item field_151131_as = new Item(new Item.Properties()).setRegistryName("minecraft:water_bucket");
    public static final Item field_151129_at = new Item(new Item.Properties()).setRegistryName("minecraft:lava_bucket");
}
