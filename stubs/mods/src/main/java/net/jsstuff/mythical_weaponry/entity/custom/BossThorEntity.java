// Stand-in for mythical_weaponry's BossThorEntity: a boss that keeps a thunderstorm while it lives and strikes its target.
package net.jsstuff.mythical_weaponry.entity.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BossThorEntity extends Monster {
    private static final int STORM_TICKS = 6000;
    private static final int THUNDER_INTERVAL = 60;
    private static final int WAVE_INTERVAL = 300;
    private static final int WAVE_LAYERS = 3;
    private static final double STRIKE_RADIUS = 2.0D;
    private static final float STRIKE_DAMAGE = 8.0F;
    private int attackTicks;

    public BossThorEntity(EntityType<? extends BossThorEntity> type, Level level) {
        super(type, level);
    }

    /**
     * tick(): renews the thunderstorm each second; with a target, strikes it every 3 seconds and
     * sends a wave of strikes every 15.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!(m_9236_() instanceof ServerLevel level)) return;
        if (f_19797_ % 20 == 0) level.m_8606_(0, STORM_TICKS, true, true);
        LivingEntity target = m_5448_();
        if (target == null || !target.m_6084_()) {
            attackTicks = 0;
            return;
        }
        attackTicks++;
        if (attackTicks % WAVE_INTERVAL == 0) {
            for (int layer = 1; layer <= WAVE_LAYERS; layer++) performWaveStrike(layer);
        } else if (attackTicks % THUNDER_INTERVAL == 0) {
            performThunderAttack(target.m_20182_());
        }
    }

    /** die(cause): the storm ends with Thor. */
    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        if (m_9236_() instanceof ServerLevel level) level.m_8606_(STORM_TICKS, 0, false, false);
    }

    /** Forge: the storm also ends when Thor leaves the world. */
    @Override
    public void onRemovedFromWorld() {
        super.onRemovedFromWorld();
        if (m_9236_() instanceof ServerLevel level) level.m_8606_(STORM_TICKS, 0, false, false);
    }

    /** One strike at the spot: what lives within 2 blocks of it, Thor aside, takes 8. */
    public void performThunderAttack(Vec3 targetPos) {
        AABB box = new AABB(targetPos.f_82479_ - STRIKE_RADIUS, targetPos.f_82480_ - STRIKE_RADIUS, targetPos.f_82481_ - STRIKE_RADIUS,
                targetPos.f_82479_ + STRIKE_RADIUS, targetPos.f_82480_ + STRIKE_RADIUS, targetPos.f_82481_ + STRIKE_RADIUS);
        for (LivingEntity victim : m_9236_().m_45976_(LivingEntity.class, box)) {
            if (victim != this && victim.m_6084_()) victim.m_6469_(m_9236_().m_269111_().m_269333_(this), STRIKE_DAMAGE);
        }
    }

    /** A ring of strikes around Thor: layer n has 4n strikes, 4n blocks out. */
    public void performWaveStrike(int layer) {
        double radius = layer * 4.0D;
        int strikes = layer * 4;
        for (int i = 0; i < strikes; i++) {
            double angle = i * (Math.PI * 2.0D / strikes);
            performThunderAttack(new Vec3(m_20185_() + Math.cos(angle) * radius, m_20186_(), m_20189_() + Math.sin(angle) * radius));
        }
    }
}
