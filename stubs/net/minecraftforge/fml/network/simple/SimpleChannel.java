// Stand-in for Forge's SimpleChannel, written from the mod's calls: each message goes through its encoder, bytes and decoder to its handler.
package net.minecraftforge.fml.network.simple;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    public final ResourceLocation name;
    public final String version;
    private final Predicate<String> clientAcceptedVersions;
    private final Predicate<String> serverAcceptedVersions;
    public final Map<Class<?>, Message<?>> messages = new ConcurrentHashMap<>();

    public SimpleChannel(ResourceLocation name, String version, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.version = version;
        this.clientAcceptedVersions = clientAcceptedVersions;
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    /** The handshake: each side accepts the other's version (one JVM plays both, so both are this one). */
    public boolean accepts(String peerVersion) {
        return clientAcceptedVersions.test(peerVersion) && serverAcceptedVersions.test(peerVersion);
    }

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        // The index is only stored here and delivery finds the message by its class, whereas Forge
        // writes the index into the packet as a discriminator byte and the receiver picks the
        // decoder by it.
        if (messages.putIfAbsent(type, new Message<>(index, encoder, decoder, handler)) != null) {
            throw new IllegalStateException(type + " is registered twice on " + name);
        }
    }

    public <MSG> void sendToServer(MSG message) {
        deliver(message, Minecraft.func_71410_x().connection.serverPlayer);
    }

    public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction) {
        deliver(message, direction == NetworkDirection.PLAY_TO_SERVER ? manager.serverPlayer : null);
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, ServerPlayerEntity sender) {
        Message<MSG> registered = (Message<MSG>) messages.get(message.getClass());
        if (registered == null) {
            throw new IllegalArgumentException(message.getClass().getName() + " is not registered on " + name);
        }
        // Encoding, decoding and the handler all run at once on the calling thread here, whereas
        // Forge sends the bytes across the connection and the receiving side decodes and handles
        // them on its network thread.
        PacketBuffer out = new PacketBuffer();
        registered.encoder.accept(message, out);
        MSG received = registered.decoder.apply(new PacketBuffer(out.toBytes()));
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        registered.handler.accept(received, () -> context);
    }

    public static class Message<MSG> {
        public final int index;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        Message(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }
}
