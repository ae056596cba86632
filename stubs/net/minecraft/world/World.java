// Stand-in for Minecraft's World, written from the mod's calls: blocks, their tile entities and the players.
package net.minecraft.world;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IBlockReader {
    private static final BlockState AIR = new Block(null).func_176223_P();
    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> states = new ConcurrentHashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new ConcurrentHashMap<>();
    private final List<PlayerEntity> players = new CopyOnWriteArrayList<>();

    protected World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public BlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, AIR);
    }

    /** Stores the state; a tile entity block gets a tile entity, kept while the same block stays. */
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        BlockState old = states.put(pos, state);
        Block block = state.func_177230_c();
        if (!(block instanceof ITileEntityProvider)) {
            tileEntities.remove(pos);
        } else if (old == null || old.func_177230_c() != block || !tileEntities.containsKey(pos)) {
            TileEntity tileEntity = ((ITileEntityProvider) block).func_196283_a_(this);
            tileEntity.world = this;
            tileEntity.pos = pos;
            tileEntities.put(pos, tileEntity);
        }
        return true;
    }

    /** Loaded: the world holds something in that 16x16 column, and y is within build height. */
    public boolean func_175667_e(BlockPos pos) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255) {
            return false;
        }
        for (BlockPos held : states.keySet()) {
            if (held.func_177958_n() >> 4 == pos.func_177958_n() >> 4 && held.func_177952_p() >> 4 == pos.func_177952_p() >> 4) {
                return true;
            }
        }
        return false;
    }

    public List<PlayerEntity> func_217369_A() {
        return players;
    }
}
