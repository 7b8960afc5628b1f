// Stand-in for Minecraft's Projectile: an entity with an owner.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner(owner) */
    public void m_5602_(Entity owner) { this.owner = owner; }

    /** getOwner() */
    public Entity m_19749_() { return owner; }

    /** onHitEntity(result) */
    protected void m_5790_(net.minecraft.world.phys.EntityHitResult result) {}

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
