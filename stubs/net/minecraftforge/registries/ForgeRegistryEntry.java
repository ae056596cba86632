// Stand-in for Forge's ForgeRegistryEntry, written from the mod's calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    /** The namespace a name without one takes: the mod being loaded. */
    public static String activeNamespace = "minecraft";
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        registryName = new ResourceLocation(name.contains(":") ? name : activeNamespace + ":" + name);
        return (V) this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
