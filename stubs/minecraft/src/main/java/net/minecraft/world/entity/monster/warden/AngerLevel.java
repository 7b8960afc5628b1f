// Stand-in for Minecraft's warden AngerLevel.
package net.minecraft.world.entity.monster.warden;

/**
 * Unlike Minecraft's enum, this stub has no sounds or byAnger lookup.
 */
public enum AngerLevel {
    CALM(0), AGITATED(40), ANGRY(80);

    private final int minimumAnger;

    AngerLevel(int minimumAnger) {
        this.minimumAnger = minimumAnger;
    }

    /** getMinimumAnger() */
    public int m_219226_() { return minimumAnger; }
}
