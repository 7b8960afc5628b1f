/*
 * Counts down the focus-fire timer on each living entity once per server tick. When the timer runs
 * out, it removes the timer, bonus-damage and target-id entries together, which ends the bonus
 * that FocusFireEventHandler adds.
 */
package com.zaldator.spirit_mediumship_spell.event;

import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipFocusFireSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FocusFireTimerHandler {
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Skipping the client side means the timer is counted down only by the server.
        if (entity.m_9236_().f_46443_)
            return;

        String timerKey = MediumshipFocusFireSpell.getFocusTimerKey();
        String damageKey = MediumshipFocusFireSpell.getFocusDamageKey();
        String targetIdKey = MediumshipFocusFireSpell.getFocusTargetIdKey();

        int timer = entity.getPersistentData().m_128451_(timerKey);
        if (timer > 0) {
            timer--;
            // A stored timer of 1 drops to 0 here, so all three keys are removed rather than 0
            // being written back.
            if (timer <= 0) {
                // Time's up, remove focus fire effect
                entity.getPersistentData().m_128473_(timerKey);
                entity.getPersistentData().m_128473_(damageKey);
                entity.getPersistentData().m_128473_(targetIdKey);
            } else {
                // A timer of 5 is stored back as 4 for the next tick.
                entity.getPersistentData().m_128405_(timerKey, timer);
            }
        }
    }
}
