/*
 * Checks what a single load registers. That covers the three blocks, the design item as the only
 * one in a creative tab, and the galbelix:dm tile entity and container types. It also covers a
 * channel with six messages, the screen factory for the container type and the renderer for the
 * tile entity type. The test calls Host.loaded itself, so it holds whether it runs first or after
 * other tests.
 */
package galbelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import example.Host;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemGroup;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void loadingRegistersTheBlocksItemsTypesScreenRendererAndChannel() throws Exception {
        Host.loaded();
        assertEquals(Register.blockdm, ForgeRegistries.BLOCKS.get(new ResourceLocation("galbelix:blockdm")));
        assertEquals(Register.blockwater, ForgeRegistries.BLOCKS.get(new ResourceLocation("galbelix:mywater")));
        assertEquals(Register.blocklava, ForgeRegistries.BLOCKS.get(new ResourceLocation("galbelix:mylava")));
        assertEquals(ItemGroup.field_78031_c, Host.item("galbelix:itemdm").getGroup());
        assertNull(Host.item("galbelix:likewater").getGroup());
        assertNull(Host.item("galbelix:likelava").getGroup());
        assertEquals(Register.TileEntityDM, ForgeRegistries.TILE_ENTITIES.get(new ResourceLocation("galbelix:dm")));
        assertEquals(Register.GuiDmServer, ForgeRegistries.CONTAINERS.get(new ResourceLocation("galbelix:dm")));
        // Six messages, matching the six packet classes that CellsTest round-trips.
        assertEquals(6, NetworkRegistry.CHANNELS.get(0).messages.size());
        PlayerInventory inventory = new PlayerInventory();
        ScreenManager.IScreenFactory factory = ScreenManager.FACTORIES.get(Register.GuiDmServer);
        // The factory must build a GuiDmClient for a container made with window id 1 over a new
        // inventory and an empty buffer.
        assertInstanceOf(GuiDmClient.class, factory.create(Register.GuiDmServer.create(1, inventory, new PacketBuffer()), inventory, null));
        assertInstanceOf(RendererDM.class, TileEntityRendererDispatcher.field_147556_a.renderers.get(Register.TileEntityDM));
    }
}
