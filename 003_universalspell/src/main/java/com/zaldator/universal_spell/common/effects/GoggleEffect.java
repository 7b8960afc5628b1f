/*
 * Defines a beneficial mob effect, colored 0x5B8A72, that overrides no behavior of MobEffect.
 */
package com.zaldator.universal_spell.common.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GoggleEffect extends MobEffect {
    public GoggleEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x5B8A72);
    }
}
