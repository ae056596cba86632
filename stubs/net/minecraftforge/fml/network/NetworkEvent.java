// Stand-in for Forge's NetworkEvent, written from the mod's calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayerEntity sender;

        public Context(ServerPlayerEntity sender) {
            this.sender = sender;
        }

        /** The player who sent a message to the server; null on the client. */
        public ServerPlayerEntity getSender() {
            return sender;
        }

        /** Stands for the receiving side's game thread: the host hands each message over on the thread that sends it, one at a time, and runs the work there at once. */
        public void enqueueWork(Runnable work) {
            work.run();
        }
    }
}
