/*
 * Forge and Host find these handlers because the class carries both @Mod and a MOD-bus
 * @EventBusSubscriber. Host posts common setup before client setup, so Dispatcher's registration
 * is done before the screen factory and the renderer are bound. Both handlers ignore their event
 * argument.
 */
package galbelix;

import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The class Forge loads: it registers the channel's packets, the designer's screen and the miniature's renderer.
 */
@Mod("galbelix")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Galbelix {

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        Dispatcher.register();
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        ScreenManager.func_216911_a(Register.GuiDmServer, GuiDmClient::new);
        ClientRegistry.bindTileEntityRenderer(Register.TileEntityDM, RendererDM::new);
    }
}
