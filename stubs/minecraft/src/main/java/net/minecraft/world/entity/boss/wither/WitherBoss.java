// Stand-in for Minecraft's WitherBoss (a boss the host can summon).
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class WitherBoss extends Monster implements net.minecraft.world.entity.monster.RangedAttackMob {
    public WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_31501_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 300.0D).m_22268_(Attributes.f_22279_, 0.6D);
    }

    private final int[] alternativeTargets = new int[2];

    /** setAlternativeTarget(head, entityId): the target id of a side head. */
    public void m_31454_(int head, int entityId) { alternativeTargets[head] = entityId; }

    public void setAlternativeTarget(int head, int entityId) { m_31454_(head, entityId); }

    /** performRangedAttack(target, velocity): the wither's skulls are its summon's own. */
    @Override
    public void m_6504_(net.minecraft.world.entity.LivingEntity target, float velocity) {}
}
