/*
 * Block item for any given block, with default item properties and the given registry name.
 */
package galbelix;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class LikeVanillaItem extends BlockItem {
	public LikeVanillaItem(Block block, String name) {
		super(block, new Item.Properties());
		setRegistryName(name);
	}

}
