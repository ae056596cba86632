// Stand-in for Forge's NetworkRegistry, written from the mod's calls: the channels made, each with its version.
package net.minecraftforge.fml.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static final List<SimpleChannel> CHANNELS = new CopyOnWriteArrayList<>();

    public static class ChannelBuilder {
        private final ResourceLocation name;
        private Predicate<String> clientAcceptedVersions;
        private Predicate<String> serverAcceptedVersions;
        private Supplier<String> networkProtocolVersion;

        private ChannelBuilder(ResourceLocation name) {
            this.name = name;
        }

        public static ChannelBuilder named(ResourceLocation name) {
            return new ChannelBuilder(name);
        }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> versions) {
            clientAcceptedVersions = versions;
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> versions) {
            serverAcceptedVersions = versions;
            return this;
        }

        public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
            networkProtocolVersion = version;
            return this;
        }

        public SimpleChannel simpleChannel() {
            SimpleChannel channel = new SimpleChannel(name, networkProtocolVersion.get(), clientAcceptedVersions, serverAcceptedVersions);
            // A name built twice is added again here, whereas Forge refuses a channel name that is
            // already registered and throws.
            CHANNELS.add(channel);
            return channel;
        }
    }
}
