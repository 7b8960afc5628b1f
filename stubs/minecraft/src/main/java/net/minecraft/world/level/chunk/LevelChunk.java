// Stand-in for Minecraft's LevelChunk: a 16x16 column of a level. The host's levels are always loaded whole.
package net.minecraft.world.level.chunk;

public class LevelChunk {
    private final int x, z;

    public LevelChunk(int x, int z) {
        this.x = x;
        this.z = z;
    }

    @Override
    public String toString() { return "LevelChunk[" + x + ", " + z + "]"; }
}
