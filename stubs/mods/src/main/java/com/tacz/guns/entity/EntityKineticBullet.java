// Stand-in for TACZ's EntityKineticBullet: a bullet that goes straight to what it hits (no flight physics),
// posts the gun-hit event and deals the damage. Spread, penetration and punch-through are plain fields.
package com.tacz.guns.entity;

import com.tacz.guns.api.event.common.EntityHurtByGunEvent;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;

public class EntityKineticBullet extends Projectile {
    public static EntityType<EntityKineticBullet> TYPE;

    public float damage;
    /** Spread of the shot. */
    public float spread;
    /** Armour the bullet goes through. */
    public float penetration;
    /** Metres the bullet goes on through what it hits. */
    public float punchThrough;

    public EntityKineticBullet(EntityType<? extends EntityKineticBullet> type, Level level) {
        super(type, level);
    }

    public EntityKineticBullet(Level level, LivingEntity shooter, ItemStack gun, GunData data) {
        this(TYPE, level);
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20186_() + 1.5, shooter.m_20189_());
        this.damage = data.getDamage();
        this.spread = data.getInaccuracy();
    }

    /** The bullet reaches the target: the gun-hit event may change the damage, then the target is hurt. */
    public void onHitEntity(LivingEntity target, boolean headShot) {
        m_6034_(target.m_20185_(), target.m_20186_() + (headShot ? 1.6 : 1.0), target.m_20189_());
        LivingEntity attacker = m_19749_() instanceof LivingEntity living ? living : null;
        EntityHurtByGunEvent event = new EntityHurtByGunEvent(target, attacker, damage, headShot);
        MinecraftForge.EVENT_BUS.post(event);
        damage = event.getBaseAmount();
        target.m_6469_(new DamageSource("bullet", this, attacker), damage);
        m_146870_();
    }
}
