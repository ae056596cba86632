/*
 * Block item that places Register.blockdm, listed in the item group set in its properties, under
 * the given registry name.
 */
package galbelix;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ItemDM extends BlockItem {

    public ItemDM(String name) {
        super(Register.blockdm, new Item.Properties().func_200916_a(ItemGroup.field_78031_c));
        setRegistryName(name);
    }
}
