// Stand-in for Minecraft's FriendlyByteBuf: bytes written and read back in order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] in;
    private int readIndex;

    private int next() {
        if (in == null || in.length != out.size()) in = out.toByteArray();
        if (readIndex >= in.length) throw new IndexOutOfBoundsException("read past the end of the buffer");
        return in[readIndex++] & 0xFF;
    }

    /** writeVarInt(value) */
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
        return this;
    }

    /** readVarInt() */
    public int m_130242_() {
        // Reads continuation bytes without limit, unlike Minecraft, which throws "VarInt too big"
        // once a VarInt runs past five bytes.
        int value = 0, shift = 0, b;
        do {
            b = next();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    /** writeEnum(value) */
    public FriendlyByteBuf m_130068_(Enum<?> value) { return m_130130_(value.ordinal()); }

    /** readEnum(type) */
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[m_130242_()]; }

    public FriendlyByteBuf writeBoolean(boolean value) {
        out.write(value ? 1 : 0);
        return this;
    }

    public boolean readBoolean() { return next() != 0; }

    public FriendlyByteBuf writeLong(long value) {
        for (int i = 7; i >= 0; i--) out.write((int) (value >>> (i * 8)));
        return this;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) value = value << 8 | next();
        return value;
    }

    /** writeBlockPos(pos) */
    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeLong(pos.m_121878_()); }

    /** readBlockPos() */
    public BlockPos m_130135_() { return BlockPos.m_122022_(readLong()); }
}
