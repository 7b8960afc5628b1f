/*
 * Defines a beneficial mob effect, colored 0x4488FF, that overrides only m_6584_, returning true
 * for every duration and amplifier.
 */
package com.zaldator.universal_spell.common.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LiquidWalkerEffect extends MobEffect {
    public LiquidWalkerEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x4488FF);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
