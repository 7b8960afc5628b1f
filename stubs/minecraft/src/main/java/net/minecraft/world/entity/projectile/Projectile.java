// Stand-in for Minecraft's Projectile: an entity with an owner, that hits what its path meets.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner(owner) */
    public void m_5602_(Entity owner) { this.owner = owner; }

    /** getOwner() */
    public Entity m_19749_() { return owner; }

    /**
     * The game's hit test of a moving projectile, each tick before it moves: on the segment from its
     * position to position + motion, the first block that is not air, or an entity it may hit
     * (canHitEntity; its box grown by 0.3) met before that block, is hit (onHit).
     */
    protected void hitOnPath() {
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
        double nearest = Double.MAX_VALUE;
        for (Entity e : m_9236_().m_6249_(this, m_20191_().m_82369_(m_20184_()).m_82400_(1.0D), this::m_5603_)) {
            Vec3 at = e.m_20191_().m_82400_(0.3D).m_82371_(from, to).orElse(null);
            if (at != null && from.m_82557_(at) < nearest) {
                nearest = from.m_82557_(at);
                hit = new EntityHitResult(e, at);
            }
        }
        if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
    }

    /** onHit(result): an entity hit goes to onHitEntity, a block hit to onHitBlock. */
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
    }

    /** onHitEntity(result) */
    protected void m_5790_(net.minecraft.world.phys.EntityHitResult result) {}

    /** onHitBlock(result) */
    protected void m_8060_(BlockHitResult result) {}

    /** shoot(x, y, z, velocity, inaccuracy): flies along the direction at the velocity (no spread here). */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        m_20256_(new net.minecraft.world.phys.Vec3(x, y, z).m_82541_().m_82490_(velocity));
    }

    /** canHitEntity(target): not its owner, and only what can be hit. */
    protected boolean m_5603_(Entity target) {
        return target.m_6084_() && target.m_6087_() && target != owner;
    }

    /** getEffectSource(): the owner, or the projectile without one. */
    public Entity m_150173_() { return owner != null ? owner : this; }
}
