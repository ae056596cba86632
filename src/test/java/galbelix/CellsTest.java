/*
 * Exercises the designer's cells through the shared Host: which items a cell accepts, how
 * shift-clicks step rotation on both sides, what closing copies to the client, where the miniature
 * draws each cell, message round trips, and layer selection. Each test opens its own design block
 * at an x from 200 upward, because the host and its worlds persist across tests. Slot 36 is the
 * window's top-left cell, and slots run 8 per row onto the 16-wide layer, offset by the window's
 * position.
 */
package galbelix;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import example.Host;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.item.BedItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.TallBlockItem;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;

class CellsTest {
    /**
     * Every instance shares the one host; Host.loaded may throw, hence the constructor's throws
     * clause.
     */
    private final Host host = Host.loaded();
    private final Item stone = Host.item("minecraft:stone");

    CellsTest() throws Exception {
    }

    private TileEntityDM client(BlockPos pos) {
        return (TileEntityDM) host.minecraft.field_71441_e.func_175625_s(pos);
    }

    @Test
    void aCellTakesOneItemOfAnAllowedKindIntoTheCurrentLayerAtTheWindowsCell() throws Exception {
        TileEntityDM tileEntity = host.open(new BlockPos(200, 64, 0));
        // Moving the window one step in x and z and going one layer up makes slot 36+i land on
        // layer 1 cell 1+16+i, the index checked below.
        host.press(262);
        host.press(264);
        host.press(266);
        Block block = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151592_s));
        // Stone's BlockItem, a TallBlockItem, a BedItem and two items from Items are the accepted
        // kinds. The block built here is registered nowhere.
        Item[] allowed = {stone, new TallBlockItem(block, new Item.Properties()), new BedItem(block, new Item.Properties()),
                Items.field_151131_as, Items.field_151129_at};
        for (int i = 0; i < allowed.length; i++) {
            // Offering two leaves one carried, because a cell takes exactly one item.
            assertEquals(1, host.click(36 + i, new ItemStack(allowed[i], 2), false).getCount());
            assertSame(allowed[i], tileEntity.getStackInSlot(1, 1 + 16 + i).func_77973_b());
        }
        Item[] refused = {Host.item("minecraft:stick"), Register.itemdm};
        for (Item item : refused) {
            // Slot 44 starts the second window row, so it maps to layer 1 cell 1+32. A stick or
            // the design block's own item leaves both carried and the cell empty.
            assertEquals(2, host.click(44, new ItemStack(item, 2), false).getCount());
            assertTrue(tileEntity.getStackInSlot(1, 1 + 32).isEmpty());
        }
    }

    @Test
    void shiftClickStepsTheRotationOnTheServerAndTheClientCopyAndWrapsAfter11() throws Exception {
        BlockPos pos = new BlockPos(201, 64, 0);
        TileEntityDM tileEntity = host.open(pos);
        host.press(262);
        host.press(266);
        // con is the container the client screen holds. Shift-clicking it directly with the client
        // player and then ticking must change all three copies: the server tile entity, the client
        // tile entity and this container.
        GuiDmServer onClient = ((GuiDmClient) host.screen()).con;
        onClient.func_82846_b(host.minecraft.field_71439_g, 37);
        host.tick();
        // Slot 37 with the window at x 1 on layer 1 is cell 2 of that layer, rotation index 256+2.
        assertEquals(1, tileEntity.getRotate(256 + 2));
        assertEquals(1, client(pos).getRotate(256 + 2));
        assertEquals(1, onClient.getRotate(256 + 2));
        // Eleven more steps make twelve in all and bring rotation back to 0, so values run from 0
        // to 11.
        for (int i = 0; i < 11; i++) {
            host.click(37, ItemStack.field_190927_a, true);
        }
        assertEquals(0, tileEntity.getRotate(256 + 2));
        assertEquals(0, client(pos).getRotate(256 + 2));
    }

    @Test
    void closingWithEscapeOrESendsEveryLayerToTheClientCopy() throws Exception {
        BlockPos pos = new BlockPos(202, 64, 0);
        TileEntityDM tileEntity = host.open(pos);
        // The layer-0 edit is closed with Escape. The designer is then reopened, moved up two
        // layers, edited at slot 99 (the window's last cell, 7*16+7), and closed with key 69,
        // which the test name calls E.
        host.click(36, new ItemStack(stone), false);
        host.press(256);
        host.rightClick(pos);
        host.press(266);
        host.press(266);
        host.click(99, new ItemStack(Items.field_151131_as), false);
        host.press(69);
        // Every cell of every layer must match between server and client, not just the two edited
        // cells.
        for (int layer = 0; layer < 16; layer++) {
            for (int cell = 0; cell < 256; cell++) {
                assertSame(tileEntity.getStackInSlot(layer, cell).func_77973_b(), client(pos).getStackInSlot(layer, cell).func_77973_b(), layer + " " + cell);
            }
        }
        assertSame(stone, client(pos).getStackInSlot(0, 0).func_77973_b());
        assertSame(Items.field_151131_as, client(pos).getStackInSlot(2, 7 * 16 + 7).func_77973_b());
    }

    @Test
    void theMiniatureDrawsEveryCellAtItsPlaceTurnedAndBucketsAsTheirLikeItems() throws Exception {
        BlockPos pos = new BlockPos(203, 64, 0);
        host.open(pos);
        host.press(266);
        // Slot 36+8+2 is row 1, column 2, so with the window at 0 on layer 1 it is cell 16+2. The
        // five shift-clicks then give it rotation 5.
        host.click(36 + 8 + 2, new ItemStack(stone), false);
        for (int i = 0; i < 5; i++) {
            host.click(36 + 8 + 2, ItemStack.field_190927_a, true);
        }
        host.click(36, new ItemStack(Items.field_151131_as), false);
        host.click(37, new ItemStack(Items.field_151129_at), false);
        host.press(256);
        List<ItemRenderer.Drawn> drawn = host.renderBlock(pos);
        // The miniature draws all 4096 cells, empty ones included, layer by layer, so drawn index
        // 256+16+2 is layer 1 cell 18.
        assertEquals(4096, drawn.size());
        ItemRenderer.Drawn cell = drawn.get(256 + 16 + 2);
        assertSame(stone, cell.stack.func_77973_b());
        // The expected transform is a translation, three quarter turns and a 0.065 scale, compared
        // entry by entry within 1e-5.
        Matrix4f expected = new Matrix4f().translate(0.9675f - 0.0625f, 0.03f + 0.0625f, 0.03f + 0.125f)
                .rotateY((float) Math.toRadians(90)).rotateX((float) Math.toRadians(90)).rotateZ((float) Math.toRadians(-90)).scale(0.065f);
        assertTrue(expected.equals(cell.matrix, 1e-5f), cell.matrix.toString());
        // The items put in slots 36 and 37 are drawn as the mod's itemwater and itemlava, at drawn
        // indices 256 and 257.
        assertSame(Register.itemwater, drawn.get(256).stack.func_77973_b());
        assertSame(Register.itemlava, drawn.get(257).stack.func_77973_b());
    }

    @Test
    void everyMessageComesBackFromEncodeAndDecodeWithEveryField() {
        // Each message is encoded, copied to bytes and decoded from a new buffer. Its fields are
        // then joined into one string, so a swapped or dropped field shows in a single comparison.
        PacketInterubServer interubServer = PacketInterubServer.decode(bytes(buf -> PacketInterubServer.encode(new PacketInterubServer(1, 2, 3, 4, 5, 6), buf)));
        assertEquals("1 2 3 4 5 6", interubServer.floor + " " + interubServer.x + " " + interubServer.y + " " + interubServer.z + " " + interubServer.slotX + " " + interubServer.slotZ);
        PacketInterubClient interubClient = PacketInterubClient.decode(bytes(buf -> PacketInterubClient.encode(new PacketInterubClient(1, 2, 3), buf)));
        assertEquals("1 2 3", interubClient.x + " " + interubClient.y + " " + interubClient.z);
        PacketSendGenServer sendGenServer = PacketSendGenServer.decode(bytes(buf -> PacketSendGenServer.encode(new PacketSendGenServer(1, 2, 3), buf)));
        assertEquals("1 2 3", sendGenServer.x + " " + sendGenServer.y + " " + sendGenServer.z);
        PacketSendGenClient sendGenClient = PacketSendGenClient.decode(bytes(buf -> PacketSendGenClient.encode(new PacketSendGenClient(1, 2), buf)));
        assertEquals("1 2", sendGenClient.slot + " " + sendGenClient.itemId);
        PacketSetRotateServer rotateServer = PacketSetRotateServer.decode(bytes(buf -> PacketSetRotateServer.encode(new PacketSetRotateServer(1, 2, 3, 4), buf)));
        assertEquals("1 2 3 4", rotateServer.x + " " + rotateServer.y + " " + rotateServer.z + " " + rotateServer.index);
        PacketSetRotateClient rotateClient = PacketSetRotateClient.decode(bytes(buf -> PacketSetRotateClient.encode(new PacketSetRotateClient(1, 2, 3, 4, 5), buf)));
        assertEquals("1 2 3 4 5", rotateClient.x + " " + rotateClient.y + " " + rotateClient.z + " " + rotateClient.index + " " + rotateClient.rotate);
    }

    private static PacketBuffer bytes(java.util.function.Consumer<PacketBuffer> encode) {
        // Decoding reads a second buffer built over the encoded bytes, not the buffer that was
        // written to.
        PacketBuffer buffer = new PacketBuffer();
        encode.accept(buffer);
        return new PacketBuffer(buffer.toBytes());
    }

    @Test
    void floorPicksTheSameListInGetSetAndSetItems() {
        TileEntityDM tileEntity = new TileEntityDM();
        // Floors -1 and 16 lie outside 1 to 15, and the checks below show they select the same
        // list as floor 0, while floors 1 to 15 each keep their own. Counts of floor+2 tell the
        // lists apart: floor 16 wrote last, so floors -1, 0 and 16 all read its count of 18.
        for (int floor = -1; floor <= 16; floor++) {
            NonNullList<ItemStack> list = NonNullList.func_191197_a(256, ItemStack.field_190927_a);
            tileEntity.setItems(floor, list);
            ItemStack stack = new ItemStack(stone, floor + 2);
            tileEntity.setInventorySlotContents(floor, 3, stack);
            // setInventorySlotContents writes into the very list handed to setItems.
            assertSame(stack, list.get(3));
            assertSame(stack, tileEntity.getStackInSlot(floor, 3));
        }
        ItemStack first = tileEntity.getStackInSlot(16, 3);
        assertSame(first, tileEntity.getStackInSlot(0, 3));
        assertSame(first, tileEntity.getStackInSlot(-1, 3));
        for (int floor = 1; floor <= 15; floor++) {
            assertEquals(floor + 2, tileEntity.getStackInSlot(floor, 3).getCount());
        }
    }

    @Test
    void rotateAndSendMessagesNamingAPositionWithoutADesignBlockDoNothing() throws Exception {
        BlockPos pos = new BlockPos(204, 64, 0);
        host.open(pos);
        // The stone at 205 is set on the server only, so messages naming that position find no
        // design block and must leave everything alone without throwing.
        host.serverWorld.func_175656_a(new BlockPos(205, 64, 0), ((BlockItem) stone).getBlock().func_176223_P());
        ItemStack before = OnItemData.chestContents.get(0);
        assertDoesNotThrow(() -> {
            Dispatcher.sendToServer(new PacketSetRotateServer(205, 64, 0, 0));
            Dispatcher.sendToServer(new PacketSendGenServer(205, 64, 0));
            host.tick();
        });
        // The first chestContents entry is still the same object as before the messages, and the
        // real design block at 204 keeps rotation 0 on the client.
        assertSame(before, OnItemData.chestContents.get(0));
        assertEquals(0, client(pos).getRotate(0));
    }
}
