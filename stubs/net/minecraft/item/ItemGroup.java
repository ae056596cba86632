// Stand-in for Minecraft's ItemGroup, written from the mod's calls: the one creative tab the mod names.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_78031_c = new ItemGroup("field_78031_c");
    private final String name;

    private ItemGroup(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
