// Stand-in for Minecraft's numeric NBT tags (byte, short, int, long, float, double).
package net.minecraft.nbt;

public class NumericTag implements Tag {
    final byte id;
    final Number value;

    NumericTag(byte id, Number value) {
        this.id = id;
        this.value = value;
    }

    @Override public byte m_7060_() { return id; }
    @Override public Tag m_6426_() { return this; }
    /**
     * Gives the bare number, unlike Minecraft's SNBT suffixes such as 1b, 2s or 2.5f.
     */
    @Override public String m_7916_() { return String.valueOf(value); }

    @Override public boolean equals(Object o) { return o instanceof NumericTag n && n.id == id && n.value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
    @Override public String toString() { return m_7916_(); }
}
