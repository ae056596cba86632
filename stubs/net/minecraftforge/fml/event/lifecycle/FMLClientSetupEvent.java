// Stand-in for Forge's FMLClientSetupEvent, written from the mod's calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
