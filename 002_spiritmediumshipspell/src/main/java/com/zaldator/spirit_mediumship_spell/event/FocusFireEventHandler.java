/*
 * Adds a stored focus-fire bonus to a hit only when both the living attacker and the target have a
 * positive timer under the key from MediumshipFocusFireSpell. FocusFireTimerHandler counts those
 * timers down and clears them, so the bonus stops as soon as either side's timer runs out.
 */
package com.zaldator.spirit_mediumship_spell.event;

import com.zaldator.spirit_mediumship_spell.spells.mediumship.MediumshipFocusFireSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FocusFireEventHandler {
    // HIGH: the bonus joins the hit before SummonDamageEventHandler cancels it and deals it again as school damage.
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingHurt(LivingHurtEvent event) {
        // Non-living or absent attackers can't carry focus data, so such hits pass through
        // unchanged.
        if (!(event.getSource().m_7639_() instanceof LivingEntity))
            return;
        LivingEntity attacker = (LivingEntity) event.getSource().m_7639_();
        LivingEntity target = event.getEntity();

        int attackerTimer = attacker.getPersistentData().m_128451_(MediumshipFocusFireSpell.getFocusTimerKey());
        if (attackerTimer <= 0)
            return;

        // Both sides must be marked: an attacker timer of 40 with a target timer of 0 adds
        // nothing.
        int targetTimer = target.getPersistentData().m_128451_(MediumshipFocusFireSpell.getFocusTimerKey());
        if (targetTimer <= 0)
            return;

        float bonusDmg = attacker.getPersistentData().m_128457_(MediumshipFocusFireSpell.getFocusDamageKey());
        // Only a positive stored bonus is added; for example, a hit of 6 with a bonus of 4 becomes
        // 10.
        if (bonusDmg > 0) {
            event.setAmount(event.getAmount() + bonusDmg);
        }
    }
}
