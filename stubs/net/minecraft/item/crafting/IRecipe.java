// Stand-in for Minecraft's IRecipe, written from the mod's calls: a type only.
package net.minecraft.item.crafting;

public interface IRecipe<C> {
}
