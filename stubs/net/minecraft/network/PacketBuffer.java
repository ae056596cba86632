// Stand-in for Minecraft's PacketBuffer, written from the mod's calls: compounds go to bytes and back.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundNBT;

/**
 * Writes and reads use separate byte stores here, unlike Minecraft's one shared buffer, so written
 * bytes are read back only through a new PacketBuffer over toBytes().
 */
public class PacketBuffer {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final DataInputStream in;

    public PacketBuffer() {
        this(new byte[0]);
    }

    public PacketBuffer(byte[] bytes) {
        in = new DataInputStream(new ByteArrayInputStream(bytes));
    }

    public byte[] toBytes() {
        return written.toByteArray();
    }

    public PacketBuffer func_150786_a(CompoundNBT tag) {
        try {
            tag.write(new DataOutputStream(written));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public CompoundNBT func_150793_b() {
        try {
            return CompoundNBT.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
