// Stand-in for Forge's OnlyIn, written from the mod's calls: it marks a side and has no effect here.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
