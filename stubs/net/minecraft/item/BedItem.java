// Stand-in for Minecraft's BedItem, written from the mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BedItem extends BlockItem {
    public BedItem(Block block, Properties properties) {
        super(block, properties);
    }
}
