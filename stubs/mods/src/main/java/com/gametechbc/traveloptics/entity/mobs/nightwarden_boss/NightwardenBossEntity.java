// Stand-in for Traveloptics' NightwardenBossEntity: the nightwarden that SummonedNightwarden extends, and its phase (1 to 3).
package com.gametechbc.traveloptics.entity.mobs.nightwarden_boss;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * A bare Monster plus a phase, without the mod's AI or attacks.
 */
public class NightwardenBossEntity extends Monster {
    private int phase = 1;

    public NightwardenBossEntity(EntityType<? extends NightwardenBossEntity> type, Level level) {
        super(type, level);
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Phase", phase);
    }
}
