// Stand-in for Minecraft's Material, written from the mod's calls.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151586_h = new Material();
    public static final Material field_151587_i = new Material();
    public static final Material field_151592_s = new Material();
}
