// Stand-in for Minecraft's Item, written from the mod's calls: an item's id is its place in the item registry.
package net.minecraft.item;

import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final ItemGroup group;

    public Item(Properties properties) {
        group = properties.group;
    }

    public ItemGroup getGroup() {
        return group;
    }

    public static Item func_150899_d(int id) {
        List<Item> items = ForgeRegistries.ITEMS.entries;
        return id >= 0 && id < items.size() ? items.get(id) : Items.AIR;
    }

    public static int func_150891_b(Item item) {
        return Math.max(0, ForgeRegistries.ITEMS.entries.indexOf(item));
    }

    public static class Properties {
        private ItemGroup group;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}
