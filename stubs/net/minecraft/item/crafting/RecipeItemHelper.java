// Stand-in for Minecraft's RecipeItemHelper, written from the mod's calls: a type only.
package net.minecraft.item.crafting;

public class RecipeItemHelper {
}
