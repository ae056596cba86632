// Stand-in for Minecraft's TileEntityType, written from the mod's calls.
package net.minecraft.tileentity;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * func_206865_a drops its data fixer argument, which Minecraft keeps in the built type, and the
 * valid blocks stay a list rather than Minecraft's set.
 */
public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;
    public final List<Block> validBlocks;

    private TileEntityType(Supplier<? extends T> factory, List<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public T create() {
        return factory.get();
    }

    public static class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final List<Block> validBlocks;

        private Builder(Supplier<? extends T> factory, List<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory, Arrays.asList(validBlocks));
        }

        /** The argument is the data fixer's type, which the mod leaves null. */
        public TileEntityType<T> func_206865_a(Object dataFixerType) {
            return new TileEntityType<>(factory, validBlocks);
        }
    }
}
