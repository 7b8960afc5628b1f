// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {

    /** isClientSide() */
    boolean m_5776_();

    default boolean isClientSide() { return m_5776_(); }
}
