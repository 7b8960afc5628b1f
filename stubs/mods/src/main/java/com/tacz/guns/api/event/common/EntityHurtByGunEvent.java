// Stand-in for TACZ's EntityHurtByGunEvent: posted on the Forge bus when a bullet hits an entity, before the
// damage is dealt; listeners may change the damage.
package com.tacz.guns.api.event.common;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class EntityHurtByGunEvent extends Event {
    private final Entity hurtEntity;
    private final LivingEntity attacker;
    private final boolean isHeadShot;
    private float baseAmount;

    public EntityHurtByGunEvent(Entity hurtEntity, LivingEntity attacker, float baseAmount, boolean isHeadShot) {
        this.hurtEntity = hurtEntity;
        this.attacker = attacker;
        this.baseAmount = baseAmount;
        this.isHeadShot = isHeadShot;
    }

    public Entity getHurtEntity() { return hurtEntity; }

    public LivingEntity getAttacker() { return attacker; }

    /** A hit on the head, the weak point. */
    public boolean isHeadShot() { return isHeadShot; }

    public float getBaseAmount() { return baseAmount; }

    public void setBaseAmount(float baseAmount) { this.baseAmount = baseAmount; }
}
