// Stand-in for Minecraft's CompoundTag: a named map of tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    /**
     * Keys iterate in insertion order here, while Minecraft's CompoundTag keeps them in a HashMap,
     * so its order is not defined.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {}

    /** getAllKeys() */
    public Set<String> m_128431_() { return tags.keySet(); }

    /** put(key, tag) */
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    /** get(key) */
    public Tag m_128423_(String key) { return tags.get(key); }

    /** remove(key) */
    public void m_128473_(String key) { tags.remove(key); }

    /** contains(key) */
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /** contains(key, type): 99 matches any number. */
    public boolean m_128425_(String key, int type) {
        Tag t = tags.get(key);
        if (t == null) return false;
        return t.m_7060_() == type || (type == 99 && t instanceof NumericTag);
    }

    /** isEmpty() */
    public boolean m_128456_() { return tags.isEmpty(); }

    private Number number(String key) {
        // Number.intValue truncates toward zero, so a float tag of -1.5 reads as int -1 here,
        // unlike Minecraft, whose float and double tags floor it to -2.
        return tags.get(key) instanceof NumericTag n ? n.value : 0;
    }

    public void m_128344_(String key, byte v) { tags.put(key, new NumericTag((byte) 1, v)); }
    public void m_128376_(String key, short v) { tags.put(key, new NumericTag((byte) 2, v)); }
    public void m_128405_(String key, int v) { tags.put(key, new NumericTag((byte) 3, v)); }
    public void m_128356_(String key, long v) { tags.put(key, new NumericTag((byte) 4, v)); }
    public void m_128350_(String key, float v) { tags.put(key, new NumericTag((byte) 5, v)); }
    public void m_128347_(String key, double v) { tags.put(key, new NumericTag((byte) 6, v)); }
    public void m_128379_(String key, boolean v) { m_128344_(key, (byte) (v ? 1 : 0)); }
    public void m_128359_(String key, String v) { tags.put(key, StringTag.m_129297_(v)); }

    public byte m_128445_(String key) { return number(key).byteValue(); }
    public int m_128451_(String key) { return number(key).intValue(); }
    public long m_128454_(String key) { return number(key).longValue(); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public double m_128459_(String key) { return number(key).doubleValue(); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }

    /** getString */
    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag s ? s.value : "";
    }

    /** getCompound */
    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /** getList(key, elementType) */
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type)) return l;
        return new ListTag();
    }

    /** putLongArray(key, values) */
    public void m_128388_(String key, long[] values) { tags.put(key, new LongArrayTag(values)); }

    /** getLongArray(key) */
    public long[] m_128467_(String key) {
        return tags.get(key) instanceof LongArrayTag a ? a.value : new long[0];
    }

    /** putUUID */
    public void m_128362_(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        tags.put(key, new IntArrayTag(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}));
    }

    /** hasUUID */
    public boolean m_128403_(String key) {
        return tags.get(key) instanceof IntArrayTag a && a.value.length == 4;
    }

    /** getUUID */
    public UUID m_128342_(String key) {
        // An absent tag throws NullPointerException, a tag of another type throws
        // ClassCastException, an array shorter than four ints overruns, and a longer one silently
        // uses its first four; Minecraft instead throws IllegalArgumentException unless the tag is
        // an int array of exactly four.
        int[] a = ((IntArrayTag) tags.get(key)).value;
        return new UUID((long) a[0] << 32 | (a[1] & 0xFFFFFFFFL), (long) a[2] << 32 | (a[3] & 0xFFFFFFFFL));
    }

    public void putDouble(String key, double v) { m_128347_(key, v); }
    public void putString(String key, String v) { m_128359_(key, v); }
    public boolean contains(String key) { return m_128441_(key); }
    public double getDouble(String key) { return m_128459_(key); }
    public String getString(String key) { return m_128461_(key); }

    @Override public byte m_7060_() { return 10; }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    /**
     * Gives Java map text such as {a=1}, unlike Minecraft's SNBT, which would show {a:1b}.
     */
    @Override public String m_7916_() { return tags.toString(); }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return m_7916_(); }

    public boolean getBoolean(String key) { return m_128471_(key); }

    public void putInt(String key, int v) { m_128405_(key, v); }

    public void remove(String key) { m_128473_(key); }

    public void putBoolean(String key, boolean v) { m_128379_(key, v); }

    public int getInt(String key) { return m_128451_(key); }
}
