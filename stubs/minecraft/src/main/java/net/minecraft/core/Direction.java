// Stand-in for Minecraft's Direction: the six block faces.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public enum Axis { X, Y, Z }

    private final int dx, dy, dz;

    Direction(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** getStepX() */
    public int m_122429_() { return dx; }

    /** getStepY() */
    public int m_122430_() { return dy; }

    /** getStepZ() */
    public int m_122431_() { return dz; }

    /** getOpposite() */
    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    /** getAxis() */
    public Axis m_122434_() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }

    /** fromYRot(yRot): the horizontal direction a rotation faces. */
    public static Direction m_122364_(double yRot) {
        int i = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
        return new Direction[]{SOUTH, WEST, NORTH, EAST}[i];
    }
}
