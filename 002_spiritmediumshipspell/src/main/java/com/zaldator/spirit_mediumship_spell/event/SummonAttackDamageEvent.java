/*
 * Carries one summon hit to listeners: the attacker, the target, an optional summoner, the
 * original amount and source, and a mutable convertedDamage. Cancellation is mapped onto the event
 * result, so a DENY result counts as cancelled.
 */
package com.zaldator.spirit_mediumship_spell.event;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

@Event.HasResult
public class SummonAttackDamageEvent extends Event {
    public final LivingEntity attacker;
    public final LivingEntity target;
    @Nullable
    public final LivingEntity summoner;
    public final float originalDamage;
    public final DamageSource originalSource;
    /**
     * Starts equal to originalDamage; listeners may change it.
     */
    public float convertedDamage;

    public SummonAttackDamageEvent(LivingEntity attacker, LivingEntity target, @Nullable LivingEntity summoner,
            float originalDamage, DamageSource originalSource) {
        this.attacker = attacker;
        this.target = target;
        this.summoner = summoner;
        this.originalDamage = originalDamage;
        this.originalSource = originalSource;
        this.convertedDamage = originalDamage;
    }

    /**
     * Un-cancelling sets DEFAULT rather than ALLOW, so it also drops any earlier ALLOW result.
     */
    @Override
    public void setCanceled(boolean cancel) {
        if (cancel) {
            setResult(Result.DENY);
        } else {
            setResult(Result.DEFAULT);
        }
    }

    @Override
    public boolean isCanceled() {
        return getResult() == Result.DENY;
    }
}
