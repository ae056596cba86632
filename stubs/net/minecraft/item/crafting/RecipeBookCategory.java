// Stand-in for Minecraft's RecipeBookCategory, written from the mod's calls.
package net.minecraft.item.crafting;

public enum RecipeBookCategory {
    FURNACE
}
