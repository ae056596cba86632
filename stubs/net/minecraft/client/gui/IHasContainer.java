// Stand-in for Minecraft's IHasContainer, written from the mod's calls: a type only.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container> {
}
