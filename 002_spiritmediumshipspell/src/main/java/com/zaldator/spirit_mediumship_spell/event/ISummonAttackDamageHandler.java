/*
 * Lets a summon report its summoner and damage school and adjust damage it takes or deals; both
 * adjust hooks default to returning the amount unchanged.
 */
package com.zaldator.spirit_mediumship_spell.event;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public interface ISummonAttackDamageHandler {

    Entity getSummoner();

    default float modifyDamageTaken(DamageSource source, float amount) {
        return amount;
    }

    default float modifyDamageDealt(LivingEntity target, DamageSource source, float amount) {
        return amount;
    }

    String getDamageSchool();
}
