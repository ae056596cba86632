// Stand-in for Forge's ForgeRegistries, written from the mod's calls: the four registries the mod fills, items numbered from air.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<TileEntityType<?>> TILE_ENTITIES = new Registry<>();
    public static final Registry<ContainerType<?>> CONTAINERS = new Registry<>();

    static {
        ITEMS.registerAll(Items.AIR, Items.field_151131_as, Items.field_151129_at);
    }

    public static class Registry<V extends ForgeRegistryEntry<?>> implements IForgeRegistry<V> {
        /** In registration order; an entry's place is its numeric id. */
        public final List<V> entries = new ArrayList<>();

        public void register(V value) {
            entries.add(value);
        }

        public V get(ResourceLocation name) {
            for (V value : entries) {
                if (value.getRegistryName().equals(name)) {
                    return value;
                }
            }
            return null;
        }
    }
}
