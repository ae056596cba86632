// Stand-in for Minecraft's TallBlockItem, written from the mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class TallBlockItem extends BlockItem {
    public TallBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
