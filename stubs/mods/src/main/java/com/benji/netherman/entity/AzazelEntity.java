// Stand-in for netherman's AzazelEntity: a boss stunned when a heavy blow breaks its guard, which plays a death scene before it dies.
package com.benji.netherman.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class AzazelEntity extends Monster {
    private static final float GUARD_BREAK_FRACTION = 0.1F;
    private static final int DEFENSE_STUN_TICKS = 40;
    private static final int DEATH_CINEMATIC_TICKS = 60;
    private int defenseStunTicks;
    private int deathCinematicTicks;
    private boolean deathCinematicPlayed;

    public AzazelEntity(EntityType<? extends AzazelEntity> type, Level level) {
        super(type, level);
    }

    /** hurt(source, amount): nothing hurts it during the death scene; a blow of a tenth of its health breaks its guard. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (deathCinematicTicks > 0) return false;
        boolean hurt = super.m_6469_(source, amount);
        if (hurt && m_6084_() && deathCinematicTicks == 0 && amount >= m_21233_() * GUARD_BREAK_FRACTION) startDefenseStun();
        return hurt;
    }

    /** die(cause): the first death plays the death scene instead; its end kills Azazel for good. */
    @Override
    public void m_6667_(DamageSource cause) {
        if (!deathCinematicPlayed) startDeathCinematic();
        if (deathCinematicTicks > 0) return;
        super.m_6667_(cause);
    }

    /** tick(): a stunned Azazel drops its target and stands still; the death scene counts down. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (defenseStunTicks > 0) {
            defenseStunTicks--;
            m_6710_(null);
            m_21573_().m_26573_();
        }
        if (deathCinematicTicks > 0 && --deathCinematicTicks == 0) m_6074_();
    }

    /** Two seconds stunned. */
    public void startDefenseStun() {
        defenseStunTicks = DEFENSE_STUN_TICKS;
    }

    /** Three seconds of death scene at one health. */
    public void startDeathCinematic() {
        deathCinematicPlayed = true;
        deathCinematicTicks = DEATH_CINEMATIC_TICKS;
        m_21153_(1.0F);
    }
}
