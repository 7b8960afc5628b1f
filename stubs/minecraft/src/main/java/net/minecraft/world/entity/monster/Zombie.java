// Stand-in for Minecraft's Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_34328_() {
        return m_33035_().m_22268_(Attributes.f_22277_, 35.0D).m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22281_, 3.0D).m_22268_(Attributes.f_22284_, 2.0D);
    }

    private int inWaterTime;

    /** tick(): a zombie that converts in water and keeps its eyes under water for 900 ticks (600, then 300 converting) becomes a drowned in its place. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_ || !m_6084_() || m_21525_() || !m_7593_()) return;
        inWaterTime = m_9236_().m_8055_(BlockPos.m_274561_(m_20185_(), m_20188_(), m_20189_())).m_60734_().isLiquid() ? inWaterTime + 1 : 0;
        if (inWaterTime < 900) return;
        Drowned drowned = EntityType.f_20562_.m_20615_(m_9236_());
        drowned.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
        m_9236_().m_7967_(drowned);
        m_146870_();
    }

    /** convertsInWater() */
    protected boolean m_7593_() { return true; }

    /** registerGoals(): it walks at its target and hits it. */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
    }
}
