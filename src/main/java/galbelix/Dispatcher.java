/*
 * Holds the mod's single network channel, galbelix:main_channel, and wraps sending to one player
 * or to the server. Both sides accept only the exact protocol string "1". register hands out
 * message ids from PACKET_ID in call order, so the ids line up only if both sides call it once, in
 * the same order.
 */
package galbelix;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class Dispatcher {

    private static final String PROTOCOL_VERSION = Integer.toString(1);
	private static final SimpleChannel DISPATCHER = NetworkRegistry.ChannelBuilder
    .named(new ResourceLocation("galbelix", "main_channel"))
    .clientAcceptedVersions(PROTOCOL_VERSION::equals)
    .serverAcceptedVersions(PROTOCOL_VERSION::equals)
    .networkProtocolVersion(() -> PROTOCOL_VERSION)
    .simpleChannel();

    /**
     * Next free message id; it only grows, so each id depends on the order of registerMessage
     * calls.
     */
    private static int PACKET_ID = 0;

    public static SimpleChannel get() {
        return DISPATCHER;
    }

    public static <MSG> void sendTo(MSG message, ServerPlayerEntity player) {
        // Sends in the client-bound direction, over the connection taken from the player.
        DISPATCHER.sendTo(message, player.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
    }

    public static <MSG> void sendToServer(MSG message) {
        DISPATCHER.sendToServer(message);
    }

    public static void register() {
       // Call order fixes the ids: PacketSendGenServer gets 0, PacketSendGenClient 1, and so on up
       // to PacketSetRotateClient at 5.
       DISPATCHER.registerMessage(PACKET_ID++, PacketSendGenServer.class, PacketSendGenServer::encode, PacketSendGenServer::decode, PacketSendGenServer::handle);
       DISPATCHER.registerMessage(PACKET_ID++, PacketSendGenClient.class, PacketSendGenClient::encode, PacketSendGenClient::decode, PacketSendGenClient::handle);
       DISPATCHER.registerMessage(PACKET_ID++, PacketInterubClient.class, PacketInterubClient::encode, PacketInterubClient::decode, PacketInterubClient::handle);
       DISPATCHER.registerMessage(PACKET_ID++, PacketInterubServer.class, PacketInterubServer::encode, PacketInterubServer::decode, PacketInterubServer::handle);
       DISPATCHER.registerMessage(PACKET_ID++, PacketSetRotateServer.class, PacketSetRotateServer::encode, PacketSetRotateServer::decode, PacketSetRotateServer::handle);
       DISPATCHER.registerMessage(PACKET_ID++, PacketSetRotateClient.class, PacketSetRotateClient::encode, PacketSetRotateClient::decode, PacketSetRotateClient::handle);
    }
}
