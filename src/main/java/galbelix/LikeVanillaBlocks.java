/*
 * Plain block built from caller-supplied properties and registered under the given name.
 */
package galbelix;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;

public class LikeVanillaBlocks extends Block{

	public LikeVanillaBlocks(AbstractBlock.Properties properties,String name) {
		super(properties);
		setRegistryName(name);
	}

}
