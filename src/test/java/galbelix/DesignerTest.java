/*
 * Checks the designer block end to end through the shared Host. Placing it gives both worlds a
 * tile entity, and right-clicking opens a matching container and screen. The screen draws its
 * texture, labels and coloured cell letters, keys move the window and layer within their limits,
 * and open messages for positions without a loaded design block are ignored. Each test uses its
 * own x from 100 upward, because the player's stats and OnItemData's static fields carry over
 * between tests.
 */
package galbelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import example.Host;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

class DesignerTest {
    private final Host host = Host.loaded();

    DesignerTest() throws Exception {
    }

    @Test
    void placingGivesBothSidesATileEntityWith4096RotationsAtZero() throws Exception {
        BlockPos pos = new BlockPos(100, 64, 0);
        // Placing alone, without a right-click, must give both worlds a tile entity.
        host.place(pos, new ItemStack(Register.itemdm));
        for (TileEntityDM tileEntity : new TileEntityDM[] {(TileEntityDM) host.serverWorld.func_175625_s(pos),
                (TileEntityDM) host.minecraft.field_71441_e.func_175625_s(pos)}) {
            // 4096 rotations, one per cell of 16 layers of 256.
            assertEquals(4096, tileEntity.rotateData.func_221478_a());
            for (int i = 0; i < 4096; i++) {
                assertEquals(0, tileEntity.getRotate(i));
            }
        }
    }

    @Test
    void rightClickOpensTheDesignerOnBothSidesAndCountsTheStat() throws Exception {
        // The stat is read first because earlier tests on the shared player may already have
        // raised it.
        int opened = host.serverPlayer.stats.getOrDefault(Stats.field_188063_ac, 0);
        TileEntityDM tileEntity = host.open(new BlockPos(101, 64, 0));
        GuiDmServer server = (GuiDmServer) host.serverPlayer.openContainer;
        // The container has 100 slots with the design cells starting at 36, and slot 36 is backed
        // by the tile entity itself at index 0.
        assertEquals(100, server.slots.size());
        assertSame(tileEntity, server.func_75139_a(36).inventory);
        assertEquals(0, server.func_75139_a(36).getSlotIndex());
        GuiDmClient screen = assertInstanceOf(GuiDmClient.class, host.screen());
        // The client container carries the block's x coordinate, 101.
        assertEquals(101, screen.con.getX());
        assertEquals(opened + 1, host.serverPlayer.stats.get(Stats.field_188063_ac));
    }

    @Test
    void theScreenDrawsItsTextureLabelsAndOneColouredLetterPerCell() throws Exception {
        TileEntityDM tileEntity = host.open(new BlockPos(102, 64, 0));
        // Rotations are set on the server tile entity, and the tick carries them to the client
        // before drawing. Cell 1 is window column 1, text 21; cell 16 is row 1, text 28; untouched
        // cell 0 is text 20, at rotation 0.
        tileEntity.setRotate(1, 5);
        tileEntity.setRotate(16, 10);
        host.tick();
        List<FontRenderer.Text> texts = host.render();
        assertEquals(new ResourceLocation("galbelix:textures/gui/dm.png"), host.minecraft.func_110434_K().bound);
        assertTrue(host.screen().blits.get(0).endsWith("342x183 of 342x256"));
        // 84 texts: 20 labels, then one letter per cell of the 8 by 8 window.
        assertEquals(84, texts.size());
        assertEquals("1", texts.get(0).text);
        assertEquals("Z", texts.get(8).text);
        assertEquals("X", texts.get(9).text);
        assertEquals("8", texts.get(17).text);
        assertEquals("1", texts.get(19).text);
        assertLetter(texts.get(20), "F", 16777215);
        assertLetter(texts.get(21), "L", 8912896);
        assertLetter(texts.get(28), "B", 136);
    }

    private static void assertLetter(FontRenderer.Text text, String letter, int colour) {
        assertEquals(letter, text.text);
        assertEquals(colour, text.colour);
    }

    @Test
    void keysMoveTheWindowAndLayerWithinTheirLimitsAndReopenTheDesigner() throws Exception {
        host.open(new BlockPos(103, 64, 0));
        Object first = host.screen();
        // At the starting limits these three keys change nothing, so the same screen object stays
        // open.
        host.press(263);
        host.press(265);
        host.press(267);
        assertSame(first, host.screen());
        // Sixteen presses of each key run past the limits, which hold the window at 8, 8 and the
        // layer at 15.
        for (int i = 0; i < 16; i++) {
            host.press(262);
            host.press(264);
            host.press(266);
        }
        assertEquals(8, OnItemData.slotX);
        assertEquals(8, OnItemData.slotZ);
        assertEquals(15, OnItemData.floor);
        host.press(263);
        host.press(265);
        host.press(267);
        GuiDmClient screen = (GuiDmClient) host.screen();
        // After the first three keys are pressed again, the reopened designer maps slot 36 to cell
        // 7+7*16, with its window at 7, 7.
        assertEquals(7 + 7 * 16, host.serverPlayer.openContainer.func_75139_a(36).getSlotIndex());
        assertEquals(7, screen.con.getSlotX());
        assertEquals(7, screen.con.getSlotZ());
        assertEquals("15", host.render().get(19).text);
    }

    @Test
    void openingAPositionWithoutADesignBlockOrNotLoadedDoesNothing() throws Exception {
        BlockPos stone = new BlockPos(104, 64, 0);
        host.serverWorld.func_175656_a(stone, ((BlockItem) Host.item("minecraft:stone")).getBlock().func_176223_P());
        host.open(new BlockPos(105, 64, 0));
        // Closes the real designer first, so the null checks below show that neither message
        // opened anything.
        host.screen().func_231175_as__();
        int opened = host.serverPlayer.stats.get(Stats.field_188063_ac);
        // One message names the stone block; the other names y 320 above the design block, which
        // the test name calls not loaded. Neither may open a container or screen, or count the
        // stat.
        Dispatcher.sendToServer(new PacketInterubServer(0, 104, 64, 0, 0, 0));
        Dispatcher.sendToServer(new PacketInterubServer(0, 105, 320, 0, 0, 0));
        host.tick();
        assertNull(host.serverPlayer.openContainer);
        assertNull(host.screen());
        assertEquals(opened, host.serverPlayer.stats.get(Stats.field_188063_ac));
    }
}
