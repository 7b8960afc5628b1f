// Stand-in for Minecraft's Vec3i: three int coordinates.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX() */
    public int m_123341_() { return x; }

    /** getY() */
    public int m_123342_() { return y; }

    /** getZ() */
    public int m_123343_() { return z; }

    public int getX() { return m_123341_(); }

    public int getY() { return m_123342_(); }

    public int getZ() { return m_123343_(); }

    /** distToCenterSqr(x, y, z): squared distance from the block's centre. */
    public double m_203198_(double px, double py, double pz) {
        double dx = x + 0.5 - px, dy = y + 0.5 - py, dz = z + 0.5 - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public int compareTo(Vec3i o) {
        return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x);
    }

    /**
     * Prints "[x, y, z]", unlike Minecraft's Vec3i, which prints the form Vec3i{x=1, y=2, z=3}.
     */
    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }

    /** distSqr(other) */
    public double m_123331_(Vec3i other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
