// Stand-in for Minecraft's AbstractArrow: flies, hurts what it hits for 2 per unit of speed, sticks in the block it hits.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, net.minecraft.world.entity.LivingEntity shooter, Level level) {
        this(type, level);
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
    }

    private byte pierceLevel;
    /** piercingIgnoreEntityIds: what a piercing arrow went through */
    private final Set<Entity> pierced = new HashSet<>();
    private boolean inGround;

    /** setPierceLevel(level) */
    public void m_36767_(byte pierceLevel) { this.pierceLevel = pierceLevel; }

    /** tick(): in flight it hits what is on its path (see hitOnPath); stuck in a block it stays. */
    @Override
    public void m_8119_() {
        if (!inGround) hitOnPath();
        if (!m_213877_()) super.m_8119_();
    }

    /** canHitEntity(target): also nothing it already went through. */
    @Override
    protected boolean m_5603_(Entity target) {
        return super.m_5603_(target) && !pierced.contains(target);
    }

    /**
     * onHitEntity(result): the target takes arrow damage of 2 per unit of speed (rounded up), a living
     * one then the after-hurt effects; a piercing arrow flies on through up to its pierce level + 1
     * entities, another is spent.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        if (pierceLevel > 0) {
            if (pierced.size() >= pierceLevel + 1) {
                m_146870_();
                return;
            }
            pierced.add(target);
        }
        Entity owner = m_19749_();
        int damage = (int) Math.ceil(m_20184_().m_82553_() * 2.0D);
        if (target.m_6469_(m_9236_().m_269111_().m_269418_(this, owner == null ? this : owner), damage) && target instanceof LivingEntity living) m_7761_(living);
        if (pierceLevel <= 0) m_146870_();
    }

    /** onHitBlock(result): the arrow stops where it hit, stuck in the block. */
    @Override
    protected void m_8060_(BlockHitResult result) {
        Vec3 at = result.m_82450_();
        m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        m_20256_(Vec3.f_82478_);
        f_19794_ = true;
        inGround = true;
    }

    /** doPostHurtEffects(target): what an arrow does to a living target after hurting it. */
    protected void m_7761_(net.minecraft.world.entity.LivingEntity target) {}
}
