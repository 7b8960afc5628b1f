// Stand-in for Minecraft's Spider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;

public class Spider extends Monster {
    public Spider(EntityType<? extends Spider> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_33815_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 16.0D).m_22268_(Attributes.f_22279_, 0.3D);
    }

    /** registerGoals(): it runs at its target and bites it. */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0D, true));
    }
}
