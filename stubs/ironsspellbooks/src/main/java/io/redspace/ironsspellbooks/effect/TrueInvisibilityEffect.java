// Stand-in for Iron's Spells' TrueInvisibilityEffect: invisibility that also hides from mobs, lost as soon as its bearer deals damage.
package io.redspace.ironsspellbooks.effect;

import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "irons_spellbooks")
public class TrueInvisibilityEffect extends MobEffect {
    public TrueInvisibilityEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x7f8392);
    }

    /** The entity credited with a hit loses its true invisibility. */
    @SubscribeEvent
    public static void onDealDamage(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof LivingEntity attacker && attacker.m_21023_(MobEffectRegistry.TRUE_INVISIBILITY.get())) {
            attacker.m_21195_(MobEffectRegistry.TRUE_INVISIBILITY.get());
        }
    }
}
