/*
 * Defines a beneficial mob effect, colored 0x8B6914, whose constructor passes m_19472_ Forge's
 * BLOCK_REACH attribute, a fixed UUID string, 0.5 and ADDITION; m_6584_ returns false whatever the
 * duration or amplifier.
 */
package com.zaldator.universal_spell.common.effects;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;

public class BuilderHandEffect extends MobEffect {
    private static final UUID REACH_MODIFIER_UUID = UUID.fromString("b2c3d4e5-f6a7-8901-bcde-f12345678901");
    
    public BuilderHandEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x8B6914);
        // The attribute is fetched with get() when the effect is constructed, not at some later
        // call.
        this.m_19472_(ForgeMod.BLOCK_REACH.get(), REACH_MODIFIER_UUID.toString(), 0.5, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
