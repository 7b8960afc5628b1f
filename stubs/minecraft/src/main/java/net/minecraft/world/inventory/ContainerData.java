// Stand-in for Minecraft's ContainerData: numbered int values a menu shows.
package net.minecraft.world.inventory;

public interface ContainerData {
    /** get(index) */
    int m_6413_(int index);

    /** set(index, value) */
    void m_8050_(int index, int value);

    /** getCount() */
    int m_6499_();
}
