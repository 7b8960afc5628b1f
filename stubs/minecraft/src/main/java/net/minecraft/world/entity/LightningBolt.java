// Stand-in for Minecraft's LightningBolt: flashes for a few ticks, then is gone; a visual-only bolt does nothing else.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private int life = 2;
    private int flashes;
    private boolean visualOnly;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
        this.flashes = f_19796_.m_188503_(3) + 1;
        m_20242_(true);
    }

    /** setVisualOnly(visualOnly) */
    public void m_20874_(boolean visualOnly) { this.visualOnly = visualOnly; }

    public boolean visualOnly() { return visualOnly; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (--life < 0) {
            if (flashes == 0) m_146870_();
            else {
                flashes--;
                life = 1;
            }
        }
    }
}
