// Stand-in for TACZ's EntityHurtByGunEvent: posted on the Forge bus when a bullet hits an entity, before the
// damage is dealt; listeners may change the damage.
package com.tacz.guns.api.event.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class EntityHurtByGunEvent extends Event {
    private final Entity bullet;
    private final Entity hurtEntity;
    private final LivingEntity attacker;
    private final ResourceLocation gunId;
    private final boolean isHeadShot;
    private float baseAmount;

    public EntityHurtByGunEvent(Entity bullet, Entity hurtEntity, LivingEntity attacker, ResourceLocation gunId, float baseAmount, boolean isHeadShot) {
        this.bullet = bullet;
        this.hurtEntity = hurtEntity;
        this.attacker = attacker;
        this.gunId = gunId;
        this.baseAmount = baseAmount;
        this.isHeadShot = isHeadShot;
    }

    public Entity getBullet() { return bullet; }

    public Entity getHurtEntity() { return hurtEntity; }

    public LivingEntity getAttacker() { return attacker; }

    public ResourceLocation getGunId() { return gunId; }

    /** A hit on the head, the weak point. */
    public boolean isHeadShot() { return isHeadShot; }

    public float getBaseAmount() { return baseAmount; }

    public void setBaseAmount(float baseAmount) { this.baseAmount = baseAmount; }
}
