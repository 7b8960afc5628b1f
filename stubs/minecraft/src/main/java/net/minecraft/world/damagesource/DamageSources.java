// Stand-in for Minecraft's DamageSources: the common damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Fireball;

/**
 * Sources here carry only a message id and no registered type, so is(key) compares the key's path
 * with that id; lightningBolt() therefore fails is(LIGHTNING_BOLT), which Minecraft's source
 * passes.
 */
public class DamageSources {
    /** generic() */
    public DamageSource m_269264_() { return new DamageSource("generic", null, null); }

    /** lightningBolt() */
    public DamageSource m_269548_() { return new DamageSource("lightningBolt", null, null); }

    /** playerAttack(player) */
    public DamageSource m_269075_(Player player) { return new DamageSource("player", player, player); }

    /** mobAttack(mob) */
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob, mob); }

    /** arrow(arrow, owner) */
    public DamageSource m_269418_(AbstractArrow arrow, Entity owner) { return new DamageSource("arrow", arrow, owner); }

    /** indirectMagic(direct, causing) */
    public DamageSource m_269104_(Entity direct, Entity causing) { return new DamageSource("indirectMagic", direct, causing); }

    /** magic() */
    public DamageSource m_269425_() { return new DamageSource("magic", null, null); }

    /** fireball(fireball, owner) */
    public DamageSource m_269093_(Fireball fireball, Entity owner) { return new DamageSource("fireball", fireball, owner); }

    /** mobProjectile(projectile, owner) */
    public DamageSource m_269390_(Entity projectile, LivingEntity owner) { return new DamageSource("mob", projectile, owner); }

    /** explosion(direct, causing) */
    public DamageSource m_269036_(Entity direct, Entity causing) { return new DamageSource("explosion", direct, causing); }

    /** trident(trident, owner) */
    public DamageSource m_269525_(Entity trident, Entity owner) { return new DamageSource("trident", trident, owner); }

    /** fall() */
    public DamageSource m_268989_() { return new DamageSource("fall", null, null); }
}
