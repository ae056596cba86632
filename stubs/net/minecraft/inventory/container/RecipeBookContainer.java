// Stand-in for Minecraft's RecipeBookContainer, written from the mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;

public abstract class RecipeBookContainer<C extends IInventory> extends Container {
    public RecipeBookContainer(ContainerType<?> type, int windowId) {
        super(type, windowId);
    }
}
