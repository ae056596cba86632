/*
 * Builds the mod's blocks, items, tile entity type and container type as static fields, then hands
 * them to the Forge registries through mod-bus events. The blocks and items exist once the class
 * loads. The TileEntityDM type, however, is created only inside its registration event, so the
 * field is null until that event has run. The tile entity type and the container type are both
 * registered under the name "dm", each in its own registry.
 */
package galbelix;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Register {
    /**
     * The two item fields below wrap blockwater and blocklava. Java initialises static fields in
     * textual order, so those blocks must be declared before the items.
     */
    public static Block blockdm = new BlockDM("blockdm");
    public static Block blockwater = new LikeVanillaBlocks(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200943_b(0.30F).func_226896_b_(), "mywater");
    public static Block blocklava =  new LikeVanillaBlocks(AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200943_b(0.30F), "mylava");
    public static Item itemdm = new ItemDM("itemdm");
    public static Item itemwater = new LikeVanillaItem(blockwater ,"likewater");
    public static Item itemlava = new LikeVanillaItem(blocklava ,"likelava");
    /**
     * The field shares its name with the TileEntityDM class. In TileEntityDM::new below, a
     * constructor reference needs a type, so that name still means the class.
     */
    public static TileEntityType<TileEntityDM> TileEntityDM;
    public static ContainerType<GuiDmServer> GuiDmServer = IForgeContainerType.create(GuiDmServer::new);
    @SubscribeEvent
    public static void onBlocksRegistry(RegistryEvent.Register<Block> blockRegistryEvent){
        blockRegistryEvent.getRegistry().register(blockdm);
        blockRegistryEvent.getRegistry().register(blockwater);
        blockRegistryEvent.getRegistry().register(blocklava);
    }
    @SubscribeEvent
    public static void onItemsRegistry(RegistryEvent.Register<Item> blockRegistryEvent){
        blockRegistryEvent.getRegistry().register(itemdm);
        blockRegistryEvent.getRegistry().register(itemwater);
        blockRegistryEvent.getRegistry().register(itemlava);
    }

    @SubscribeEvent
    public static void registerTileEntities(final RegistryEvent.Register<TileEntityType<?>> event) {
         // Built from the TileEntityDM constructor and bound to blockdm, which the block event has
         // registered by this point.
         TileEntityDM = TileEntityType.Builder.func_223042_a(TileEntityDM::new, blockdm).func_206865_a(null);
        TileEntityDM.setRegistryName("dm");
        event.getRegistry().register(TileEntityDM);
    }

    @SubscribeEvent
    public static void registerContainerTypes(final RegistryEvent.Register<ContainerType<?>> event) {
        // setRegistryName is called on the container type built statically above, and its result
        // is what gets registered.
        event.getRegistry().registerAll( GuiDmServer.setRegistryName("dm"));
    }
}
