// Stand-in for Minecraft's CompoundNBT, written from the mod's calls: int, string and compound entries, in NBT's byte form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Entries keep their insertion order here, unlike Minecraft's CompoundNBT, whose hash map keeps
 * none; only int, string and compound values are held, a tag byte other than 0, 3 or 8 is read as
 * a compound, and reading has no depth or size limit as Minecraft's has.
 */
public class CompoundNBT {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public int func_74762_e(String key) {
        Object value = entries.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74768_a(String key, int value) {
        entries.put(key, value);
    }

    public CompoundNBT func_74775_l(String key) {
        Object value = entries.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    public void func_218657_a(String key, CompoundNBT value) {
        entries.put(key, value);
    }

    public String getString(String key) {
        Object value = entries.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void putString(String key, String value) {
        entries.put(key, value);
    }

    public boolean contains(String key) {
        return entries.containsKey(key);
    }

    public Set<String> keySet() {
        return entries.keySet();
    }

    /** Tags 3 (int), 8 (string) and 10 (compound), closed by 0. */
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> entry : entries.entrySet()) {
            Object value = entry.getValue();
            out.writeByte(value instanceof Integer ? 3 : value instanceof String ? 8 : 10);
            out.writeUTF(entry.getKey());
            if (value instanceof Integer) {
                out.writeInt((Integer) value);
            } else if (value instanceof String) {
                out.writeUTF((String) value);
            } else {
                ((CompoundNBT) value).write(out);
            }
        }
        out.writeByte(0);
    }

    public static CompoundNBT read(DataInput in) throws IOException {
        CompoundNBT tag = new CompoundNBT();
        for (int type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            tag.entries.put(key, type == 3 ? (Object) in.readInt() : type == 8 ? in.readUTF() : read(in));
        }
        return tag;
    }
}
