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
}
