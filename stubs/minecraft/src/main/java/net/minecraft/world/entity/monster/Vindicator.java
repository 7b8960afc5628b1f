// Stand-in for Minecraft's Vindicator.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;

/**
 * Declares no iron axe on spawn, unlike Minecraft's vindicator.
 */
public class Vindicator extends AbstractIllager {
    public Vindicator(EntityType<? extends Vindicator> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_34104_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.35D).m_22268_(Attributes.f_22277_, 12.0D)
                .m_22268_(Attributes.f_22276_, 24.0D).m_22268_(Attributes.f_22281_, 5.0D);
    }

    /** registerGoals(): it walks at its target and strikes it. */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, false));
    }
}
