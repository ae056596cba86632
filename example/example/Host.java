/*
 * Runs a single-player session for the galbelix mod inside one JVM. It registers vanilla stone and
 * stick, scans the classpath root that holds META-INF/mods.toml for classes, constructs the @Mod
 * class and posts registry and setup events to static MOD-bus subscribers. After that it drives
 * play through a server world and a client world that share one connection. Tests and main share
 * the single instance returned by loaded(), so positions, stats and static mod state carry over
 * between them. Each player action (place, rightClick, press, click) ends in tick(), which joins
 * the mod's threads first, so callers see both sides settled.
 */
package example;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.joml.Vector3f;

import com.mojang.blaze3d.matrix.MatrixStack;

import galbelix.TileEntityDM;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Plays the host: Forge loading the mod, then Minecraft's single-player game in one JVM, a server world with its
 * player and the client's world with its own, joined by one connection. Its steps are what the game does.
 */
public class Host {
    /**
     * Set once by loaded() under its lock and never cleared, so every caller in the JVM gets the
     * same worlds, players and registrations.
     */
    private static Host loaded;
    public final ServerWorld serverWorld = new ServerWorld();
    public final Minecraft minecraft = new Minecraft(new ClientWorld());
    /**
     * Built over the client's connection. The constructor then points that connection back at this
     * player, which a field initialiser can't do because the player must exist first.
     */
    public final ServerPlayerEntity serverPlayer = new ServerPlayerEntity(serverWorld, new ServerPlayNetHandler(minecraft.connection));
    public final List<Method> subscribers = new ArrayList<>();
    public Object mod;
    /**
     * Snapshot of the threads alive when the host is built. awaitModThreads skips these and joins
     * any other thread that isn't a daemon.
     */
    private final Set<Thread> hostThreads = threads();

    /** The game with the mod loaded, once a JVM: Forge loads a mod only once. */
    public static synchronized Host loaded() throws Exception {
        // loaded is assigned before loadMod runs, so if loading throws, later calls return that
        // same host without loading again.
        if (loaded == null) {
            loaded = new Host();
            loaded.loadMod();
        }
        return loaded;
    }

    private Host() {
        minecraft.connection.serverPlayer = serverPlayer;
    }

    /** As FML does: finds the mod's classes beside its mods.toml, constructs the @Mod class and posts the events. */
    public void loadMod() throws Exception {
        // Registered before the mod loads, so item("minecraft:stone") and item("minecraft:stick")
        // resolve for main and the tests.
        Block stone = new Block(AbstractBlock.Properties.func_200945_a(null)).setRegistryName("minecraft:stone");
        ForgeRegistries.BLOCKS.register(stone);
        ForgeRegistries.ITEMS.registerAll(new BlockItem(stone, new Item.Properties()).setRegistryName("minecraft:stone"),
                new Item(new Item.Properties()).setRegistryName("minecraft:stick"));
        // Two getParent calls climb from META-INF/mods.toml to the root that holds it, e.g.
        // root/META-INF/mods.toml gives root, and the walk below covers every class under that
        // root.
        URL modsToml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes;
        try (Stream<Path> files = Files.walk(root)) {
            // Each path relative to the root becomes a binary class name: galbelix/Galbelix.class
            // drops its six-character .class suffix, and separators of either kind turn into dots,
            // giving galbelix.Galbelix.
            classes = files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'))
                    .map(Host::classNamed).collect(Collectors.toList());
        }
        // Subscribers are gathered before the @Mod class is constructed, and only from classes on
        // the MOD bus. Methods of other classes never receive events from post.
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class)) {
                        subscribers.add(method);
                    }
                }
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                // The namespace is set before the constructor runs and stays set for the events
                // posted below. With several @Mod classes, the last one found sets both the
                // namespace and the mod field.
                ForgeRegistryEntry.activeNamespace = type.getAnnotation(Mod.class).value();
                mod = type.getDeclaredConstructor().newInstance();
            }
        }
        // Order is blocks, items, tile entity types, containers, then common and client setup.
        // Later events can then refer to entries registered by earlier ones, as a BlockItem does
        // to its block.
        post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS), Block.class);
        post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS), Item.class);
        post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES), TileEntityType.class);
        post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS), ContainerType.class);
        post(new FMLCommonSetupEvent(), null);
        post(new FMLClientSetupEvent(), null);
        // Every channel created during setup must accept its own version string; otherwise loading
        // fails with an IllegalStateException naming the channel.
        for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
            if (!channel.accepts(channel.version)) {
                throw new IllegalStateException("channel " + channel.name + " refuses version " + channel.version);
            }
        }
    }

    private static Class<?> classNamed(String name) {
        try {
            // initialize=false loads each scanned class without running its static initialiser. A
            // class that can't be found becomes an IllegalStateException and aborts the scan.
            return Class.forName(name, false, Host.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Delivers the event to each subscriber that takes it; a registry event only where the parameter names its type. */
    private void post(Object event, Class<?> registryType) throws Exception {
        // Subscribers are tried in list order. Each must be static and take the event as its first
        // parameter, because invoke gets a null target.
        for (Method method : subscribers) {
            Type parameter = method.getGenericParameterTypes()[0];
            if (!raw(parameter).isInstance(event)) {
                continue;
            }
            // With a registry type, the parameter must be declared with a type argument, and only
            // an exact match is invoked. For example, a method taking RegistryEvent.Register<Item>
            // gets the ITEMS event but not the BLOCKS one. Setup events pass null and reach every
            // subscriber whose parameter type accepts them.
            if (registryType == null || raw(((ParameterizedType) parameter).getActualTypeArguments()[0]) == registryType) {
                method.invoke(null, event);
            }
        }
    }

    private static Class<?> raw(Type type) {
        // A plain class comes back unchanged; a parameterised type gives its raw class, e.g.
        // RegistryEvent.Register for RegistryEvent.Register<Item>.
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    public static Item item(String name) {
        // Looks up an item by namespaced name, such as minecraft:stone or galbelix:itemdm.
        return ForgeRegistries.ITEMS.get(new ResourceLocation(name));
    }

    /** The live threads of the caller's group, which the threads it starts join. */
    private static Set<Thread> threads() {
        // activeCount is only an estimate, so 64 spare places absorb threads started meanwhile.
        // enumerate reports how many places it filled, and only that prefix, without the trailing
        // nulls, goes into the set.
        Thread[] threads = new Thread[Thread.activeCount() + 64];
        return new HashSet<>(Arrays.asList(threads).subList(0, Thread.enumerate(threads)));
    }

    /** Waits until every thread the mod started, and those they started, has finished. */
    public void awaitModThreads() {
        // Repeats whole passes until one joins nothing, because a joined thread may have started
        // others after this pass took its snapshot.
        for (boolean waited = true; waited; ) {
            waited = false;
            for (Thread thread : threads()) {
                // Daemon threads are never awaited, so a mod thread that never ends must be a
                // daemon or this loop blocks.
                if (!hostThreads.contains(thread) && !thread.isDaemon()) {
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new IllegalStateException(e);
                    }
                    waited = true;
                }
            }
        }
    }

    /** A server tick, once the mod's threads are done: the open container goes to the client again. */
    public void tick() {
        awaitModThreads();
        // Joining first means this tick sees whatever the mod's threads finished doing.
        serverPlayer.tick();
    }

    /** The player places the block item's block on both sides: its default state, then onBlockPlacedBy. */
    public void place(BlockPos pos, ItemStack stack) {
        // The server's world gets the block before the client's, and each side runs the block's
        // code with its own world and player.
        place(serverWorld, serverPlayer, pos, stack);
        place(minecraft.field_71441_e, minecraft.field_71439_g, pos, stack);
        tick();
    }

    private static void place(World world, PlayerEntity player, BlockPos pos, ItemStack stack) {
        Block block = ((BlockItem) stack.func_77973_b()).getBlock();
        world.func_175656_a(pos, block.func_176223_P());
        block.func_180633_a(world, pos, block.func_176223_P(), player, stack);
    }

    /** A right-click on the block: the client's side first, then the server's. */
    public void rightClick(BlockPos pos) {
        // Each side reads the state from its own world at pos, so the block's handler runs once
        // per side with that side's world and player.
        BlockState state = minecraft.field_71441_e.func_180495_p(pos);
        state.func_177230_c().func_225533_a_(state, minecraft.field_71441_e, pos, minecraft.field_71439_g, Hand.MAIN_HAND, null);
        state = serverWorld.func_180495_p(pos);
        state.func_177230_c().func_225533_a_(state, serverWorld, pos, serverPlayer, Hand.MAIN_HAND, null);
        tick();
    }

    /** Places the design block at pos and right-clicks it; returns the server's tile entity there. */
    public TileEntityDM open(BlockPos pos) {
        // Places the mod's itemdm. The cast below holds only while that item places a block whose
        // server tile entity is a TileEntityDM.
        place(pos, new ItemStack(item("galbelix:itemdm")));
        rightClick(pos);
        return (TileEntityDM) serverWorld.func_175625_s(pos);
    }

    public ContainerScreen<?> screen() {
        // Null while no screen is open, as after Escape in main and the tests.
        return minecraft.field_71462_r;
    }

    /** Draws the current screen; returns the texts drawn. */
    public List<FontRenderer.Text> render() {
        // The font's list and the screen's list both collect across draws, so both are cleared
        // first. The returned list is the font's own, which the next render empties again.
        minecraft.field_71466_p.drawn.clear();
        screen().blits.clear();
        screen().func_230430_a_(new MatrixStack(), 0, 0, 0);
        return minecraft.field_71466_p.drawn;
    }

    public void press(int keyCode) {
        // A tick follows every key so that whatever the key sent to the server has settled before
        // the caller looks.
        screen().func_231046_a_(keyCode, 0, 0);
        tick();
    }

    /** The player clicks a slot carrying the given stack: the client's container first, then the server's; what stays carried is returned. */
    public ItemStack click(int slot, ItemStack carried, boolean shift) {
        // The client's copy of the container is clicked with the client player, but only the
        // server's inventory gets the carried stack, so the result reflects the server side. In
        // CellsTest, two items offered to an allowed empty cell leave one carried, and a refused
        // item leaves both.
        serverPlayer.openContainer.clientCopy.click(slot, shift, minecraft.field_71439_g);
        serverPlayer.field_71071_by.carried = carried;
        serverPlayer.openContainer.click(slot, shift, serverPlayer);
        tick();
        return serverPlayer.field_71071_by.carried;
    }

    /** Draws the client's tile entity at pos with the renderer bound to its type; returns what was drawn. */
    public List<ItemRenderer.Drawn> renderBlock(BlockPos pos) {
        TileEntity tileEntity = minecraft.field_71441_e.func_175625_s(pos);
        minecraft.func_175599_af().drawn.clear();
        // Gets the renderer bound to the tile entity's type and draws through an empty buffer
        // source. The item renderer's list is cleared first because it accumulates, and it is
        // returned live.
        TileEntityRendererDispatcher.field_147556_a.getRenderer(tileEntity).func_225616_a_(tileEntity, 0, new MatrixStack(), new IRenderTypeBuffer() {
        }, 15728880, 655360);
        return minecraft.func_175599_af().drawn;
    }

    /** Saves the server's tile entity at pos to bytes and loads it back, as a world load does. */
    public TileEntity reload(BlockPos pos) {
        // The saved tag is written into one buffer's bytes and read from a second buffer built
        // over them. What is loaded back is therefore what the byte form carries, paired with the
        // server's block state at pos.
        CompoundNBT saved = serverWorld.func_175625_s(pos).func_189515_b(new CompoundNBT());
        CompoundNBT read = new PacketBuffer(new PacketBuffer().func_150786_a(saved).toBytes()).func_150793_b();
        return TileEntity.load(serverWorld.func_180495_p(pos), read);
    }

    /** A client joining: its world gets the block, with a fresh tile entity that reads the server's update tag. */
    public TileEntity join(BlockPos pos) {
        // A world separate from minecraft's, so the joining client starts with no copy of its own.
        ClientWorld world = new ClientWorld();
        BlockState state = serverWorld.func_180495_p(pos);
        world.func_175656_a(pos, state);
        // Gets the server's update tag rather than its full save, into the tile entity that
        // setting the state just created.
        world.func_175625_s(pos).func_230337_a_(state, serverWorld.func_175625_s(pos).func_189517_E_());
        return world.func_175625_s(pos);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void main(String[] args) throws Exception {
        // Prints what loading registered, then walks one session at a single pos: open and move
        // the designer, fill and turn cells, close, draw the miniature, then save, reload and
        // rejoin.
        Host host = loaded();
        System.out.println("== Load");
        System.out.println("mod: " + host.mod.getClass().getName());
        for (Block block : ForgeRegistries.BLOCKS.entries) {
            System.out.println("block " + block.getRegistryName());
        }
        for (Item item : ForgeRegistries.ITEMS.entries) {
            // Items without a creative tab get no suffix; LoadTest shows the galbelix water and
            // lava items are such items.
            System.out.println("item " + Item.func_150891_b(item) + " " + item.getRegistryName() + (item.getGroup() == null ? "" : " in tab " + item.getGroup()));
        }
        for (TileEntityType<?> type : ForgeRegistries.TILE_ENTITIES.entries) {
            System.out.println("tile entity type " + type.getRegistryName() + " for " + type.validBlocks.get(0).getRegistryName() + ", renderer "
                    + TileEntityRendererDispatcher.field_147556_a.renderers.get(type).getClass().getName());
        }
        for (ContainerType<?> type : ForgeRegistries.CONTAINERS.entries) {
            ScreenManager.IScreenFactory factory = ScreenManager.FACTORIES.get(type);
            PlayerEntity player = host.minecraft.field_71439_g;
            System.out.println("container type " + type.getRegistryName() + ", screen "
                    + factory.create(type.create(0, player.field_71071_by, new PacketBuffer()), player.field_71071_by, null).getClass().getName());
        }
        for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
            System.out.println("channel " + channel.name + " version " + channel.version + ", " + channel.messages.size() + " messages");
        }
        System.out.println("== Place the design block, open the designer, move its window");
        BlockPos pos = new BlockPos(0, 64, 0);
        host.open(pos);
        host.printScreen();
        System.out.println("-- Right, then Page Up");
        // Right moves the window one cell along x and Page Up moves one layer up, so slot 36 now
        // maps to layer 1 cell 1.
        host.press(262);
        host.press(266);
        host.printScreen();
        System.out.println("== Fill cells, turn one, close, and the miniature");
        String[] names = {"minecraft:stone", "minecraft:water_bucket", "minecraft:lava_bucket", "minecraft:stick"};
        // Slots 36, 37 and 38 are the window's first row, and 45 is the second row's second cell.
        // With the window at x 1, slot 45 maps to layer 1 cell 16+1+1 = 18.
        int[] slots = {36, 37, 45, 38};
        for (int i = 0; i < names.length; i++) {
            // Each click offers three of the item. The stack the server leaves carried shows
            // whether the cell took one or refused them all, as CellsTest shows the stick is
            // refused.
            ItemStack left = host.click(slots[i], new ItemStack(item(names[i]), 3), false);
            System.out.println("slot " + slots[i] + " takes " + names[i] + ": holds " + host.serverPlayer.openContainer.func_75139_a(slots[i]).getStack() + ", carried " + left);
        }
        for (int i = 0; i < 3; i++) {
            // Three shift-clicks with an empty hand step slot 36's cell three times, so its
            // rotation prints as 3 below.
            host.click(36, ItemStack.field_190927_a, true);
        }
        host.printScreen();
        // Escape closes the designer, and CellsTest shows that closing copies every layer to the
        // client's tile entity printed next.
        host.press(256);
        System.out.println("screen after Escape: " + host.screen() + "; the client's copy holds:");
        System.out.print(design((TileEntityDM) host.minecraft.field_71441_e.func_175625_s(pos)));
        List<ItemRenderer.Drawn> drawn = host.renderBlock(pos);
        System.out.println("the miniature draws " + drawn.size() + " cells; the filled ones:");
        for (ItemRenderer.Drawn cell : drawn) {
            if (!cell.stack.isEmpty()) {
                // Pushes a unit x vector through the cell's matrix to show which way the item was
                // turned, alongside where its origin landed.
                Vector3f x = cell.matrix.transformDirection(new Vector3f(1, 0, 0));
                System.out.println("  " + cell.stack + " at " + at(cell.matrix.getTranslation(new Vector3f())) + ", its x axis to " + at(x));
            }
        }
        System.out.println("== Save and reload; a joining client");
        System.out.println("reloaded from the save:");
        System.out.print(design((TileEntityDM) host.reload(pos)));
        System.out.println("a joining client's copy:");
        System.out.print(design((TileEntityDM) host.join(pos)));
    }

    /** Prints what the screen draws: its texture, its labels, then its 8x8 cells as letter/colour. */
    public void printScreen() {
        // render() must yield at least 84 texts: 20 labels, then 64 cell letters row by row. Row r
        // uses texts 20+8r up to 28+8r, and colours print as six hex digits.
        List<FontRenderer.Text> texts = render();
        System.out.println(screen().getClass().getSimpleName() + " over " + screen().container.getClass().getSimpleName() + ": "
                + String.join(", ", screen().blits));
        System.out.println("labels: " + texts.subList(0, 20).stream().map(text -> text.text).collect(Collectors.joining(" ")));
        for (int row = 0; row < 8; row++) {
            StringBuilder line = new StringBuilder();
            for (FontRenderer.Text cell : texts.subList(20 + row * 8, 28 + row * 8)) {
                line.append(String.format(" %s/%06x", cell.text, cell.colour));
            }
            System.out.println(line);
        }
    }

    static String at(Vector3f v) {
        // Four decimals are enough to tell apart the sixteenth-of-a-block steps of the miniature.
        return String.format("%.4f,%.4f,%.4f", v.x, v.y, v.z);
    }

    static String design(TileEntityDM tileEntity) {
        StringBuilder out = new StringBuilder();
        // Walks 16 layers of 256 cells. Rotations live in one flat array, so layer 2 cell 18 reads
        // rotation index 2*256+18 = 530; only non-empty cells are printed.
        for (int layer = 0; layer < 16; layer++) {
            for (int cell = 0; cell < 256; cell++) {
                ItemStack stack = tileEntity.getStackInSlot(layer, cell);
                if (!stack.isEmpty()) {
                    out.append(String.format("  layer %d cell %d: %s, rotation %d%n", layer, cell, stack, tileEntity.getRotate(layer * 256 + cell)));
                }
            }
        }
        return out.toString();
    }
}
