/*
 * Tests that a design block's tile entity keeps its per-cell stacks and rotations through a save
 * and reload of the world and through a client joining, and that one whose block is set straight
 * into the world still reaches a joining client.
 */
package galbelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import example.Host;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;

class SaveTest {
    @Test
    void aSavedDesignLoadsBackAndReachesAJoiningClientWhole() throws Exception {
        Host host = Host.loaded();
        BlockPos pos = new BlockPos(300, 64, 0);
        host.place(pos, new ItemStack(Register.itemdm));
        TileEntityDM saved = (TileEntityDM) host.serverWorld.func_175625_s(pos);
        saved.setInventorySlotContents(0, 5, new ItemStack(Host.item("minecraft:stone")));
        saved.setInventorySlotContents(1, 6, new ItemStack(Items.field_151131_as));
        saved.setInventorySlotContents(9, 255, new ItemStack(Items.field_151129_at));
        saved.setRotate(5, 3);
        // Rotation indices are flat, layer times 256 plus cell: 5 is layer 0, cell 5, and 4095 =
        // 15 * 256 + 255 is the last of the 4096 cells.
        saved.setRotate(4095, 11);
        for (TileEntityDM copy : new TileEntityDM[] {(TileEntityDM) host.reload(pos), (TileEntityDM) host.join(pos)}) {
            assertEquals(pos, copy.func_174877_v());
            for (int layer = 0; layer < 16; layer++) {
                for (int cell = 0; cell < 256; cell++) {
                    // Items are compared by identity, so each copy must resolve to the same Item
                    // object, and the cells left empty must match too.
                    assertSame(saved.getStackInSlot(layer, cell).func_77973_b(), copy.getStackInSlot(layer, cell).func_77973_b());
                    assertEquals(saved.getRotate(layer * 256 + cell), copy.getRotate(layer * 256 + cell));
                }
            }
        }
    }

    @Test
    void aDesignBlockSetWithoutPlacingSavesAndReachesAJoiningClient() throws Exception {
        Host host = Host.loaded();
        BlockPos pos = new BlockPos(301, 64, 0);
        host.serverWorld.func_175656_a(pos, Register.blockdm.func_176223_P());
        TileEntityDM copy = (TileEntityDM) host.join(pos);
        assertEquals(0, copy.getRotate(4095));
    }
}
