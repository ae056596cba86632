// Stand-in for Minecraft's TileEntity, written from the mod's calls: saved with its type's id and its position.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TileEntity {
    public final TileEntityType<?> type;
    public World world;
    public BlockPos pos = new BlockPos(0, 0, 0);
    public boolean dirty;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public BlockPos func_174877_v() {
        return pos;
    }

    public void func_70296_d() {
        dirty = true;
    }

    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        pos = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT tag) {
        tag.putString("id", type.getRegistryName().toString());
        tag.func_74768_a("x", pos.func_177958_n());
        tag.func_74768_a("y", pos.func_177956_o());
        tag.func_74768_a("z", pos.func_177952_p());
        return tag;
    }

    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    /** As a world load does: the type named by the tag makes the tile entity, which then reads the tag. */
    public static TileEntity load(BlockState state, CompoundNBT tag) {
        TileEntityType<?> type = ForgeRegistries.TILE_ENTITIES.get(new ResourceLocation(tag.getString("id")));
        if (type == null) {
            return null;
        }
        TileEntity tileEntity = type.create();
        tileEntity.func_230337_a_(state, tag);
        return tileEntity;
    }
}
