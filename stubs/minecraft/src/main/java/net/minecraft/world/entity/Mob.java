// Stand-in for Minecraft's Mob: a living entity with a target.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    /** createMobAttributes() */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D);
    }

    /** getTarget() */
    public LivingEntity m_5448_() { return target; }

    /** setTarget(target) */
    public void m_6710_(LivingEntity target) { this.target = target; }

    private final net.minecraft.world.entity.ai.Brain<Mob> brain = new net.minecraft.world.entity.ai.Brain<>();
    private boolean noAi;

    /** getBrain() */
    public net.minecraft.world.entity.ai.Brain<?> m_6274_() { return brain; }

    /** setNoAi(noAi) */
    public void m_21557_(boolean noAi) { this.noAi = noAi; }

    /** isNoAi() */
    public boolean m_21525_() { return noAi; }

    /** tick(): the brain's memories age with the mob. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        brain.tick();
    }
}
