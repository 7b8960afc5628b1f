// Stand-in for abyssal_corrupter's TideSourcerEntity: a sea titan that, while it has a target, uses a skill every two seconds in turn (sonic nova, trench pull, arena walls), announcing each.
package com.eddy1.tidesourcer.entity.custom;

import com.eddy1.tidesourcer.entity.ai.SunkenTitanSpeechManager;
import com.eddy1.tidesourcer.entity.ai.module.epic.EchoingPulseDomain;
import com.eddy1.tidesourcer.entity.ai.module.terrain.AbyssalTrench;
import com.eddy1.tidesourcer.entity.ai.module.terrain.CoralTomb;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TideSourcerEntity extends Monster {
    private static final int SKILL_INTERVAL = 40;
    private int skillTicks;
    private int nextSkill;

    public TideSourcerEntity(EntityType<? extends TideSourcerEntity> type, Level level) {
        super(type, level);
    }

    /** tick(): the skills, in the order nova, pull, walls; phase 2 below half health. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!(m_9236_() instanceof ServerLevel level)) return;
        LivingEntity target = m_5448_();
        if (target == null || !target.m_6084_()) {
            skillTicks = 0;
            return;
        }
        if (++skillTicks < SKILL_INTERVAL) return;
        skillTicks = 0;
        int phase = m_21223_() <= m_21233_() * 0.5F ? 2 : 1;
        int skill = nextSkill;
        nextSkill = (nextSkill + 1) % 3;
        SunkenTitanSpeechManager.announceSkill(this, skill, phase);
        switch (skill) {
            case 0 -> CoralTomb.emitSonicNova(this, level, phase);
            case 1 -> AbyssalTrench.pullLivingEntities(this, level);
            default -> EchoingPulseDomain.raiseArenaWalls(this, level, phase);
        }
    }
}
