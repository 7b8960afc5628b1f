// Stand-in for Minecraft's BlockPos: a block's position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /** containing(x, y, z): the block that holds a point. */
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** offset(dx, dy, dz) */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    /** above() */
    public BlockPos m_7494_() { return m_7918_(0, 1, 0); }

    /** below() */
    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }

    /** relative(direction) */
    public BlockPos m_121945_(Direction direction) {
        return m_7918_(direction.m_122429_(), direction.m_122430_(), direction.m_122431_());
    }

    /** immutable() */
    public BlockPos m_7949_() { return this; }

    /** asLong() */
    public long m_121878_() {
        return ((long) m_123341_() & 0x3FFFFFFL) << 38 | ((long) m_123343_() & 0x3FFFFFFL) << 12 | ((long) m_123342_() & 0xFFFL);
    }

    /** of(packed) */
    public static BlockPos m_122022_(long packed) {
        return new BlockPos((int) (packed << 0 >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    /** betweenClosed(from, to): every position of the box (x outermost, z innermost). */
    public static Iterable<BlockPos> m_121990_(BlockPos from, BlockPos to) {
        // Unlike Minecraft, which steps x fastest and z slowest and yields one reused mutable
        // position lazily, this builds every new position at once.
        List<BlockPos> all = new ArrayList<>();
        for (int x = Math.min(from.m_123341_(), to.m_123341_()); x <= Math.max(from.m_123341_(), to.m_123341_()); x++) {
            for (int y = Math.min(from.m_123342_(), to.m_123342_()); y <= Math.max(from.m_123342_(), to.m_123342_()); y++) {
                for (int z = Math.min(from.m_123343_(), to.m_123343_()); z <= Math.max(from.m_123343_(), to.m_123343_()); z++) {
                    all.add(new BlockPos(x, y, z));
                }
            }
        }
        return all;
    }
}
