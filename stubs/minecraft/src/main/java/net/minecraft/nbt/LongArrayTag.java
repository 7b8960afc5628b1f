// Stand-in for Minecraft's LongArrayTag.
package net.minecraft.nbt;

import java.util.Arrays;

public class LongArrayTag implements Tag {
    final long[] value;

    public LongArrayTag(long[] value) { this.value = value; }

    @Override public byte m_7060_() { return 12; }
    @Override public Tag m_6426_() { return new LongArrayTag(value.clone()); }
    /**
     * Gives "[1, 2]", unlike Minecraft's SNBT form "[L;1L,2L]".
     */
    @Override public String m_7916_() { return Arrays.toString(value); }

    @Override public boolean equals(Object o) { return o instanceof LongArrayTag t && Arrays.equals(t.value, value); }
    @Override public int hashCode() { return Arrays.hashCode(value); }
    @Override public String toString() { return m_7916_(); }
}
