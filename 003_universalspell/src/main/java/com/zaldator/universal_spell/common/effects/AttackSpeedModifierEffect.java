/*
 * Defines a beneficial mob effect, colored 0xFFFF55, whose constructor passes m_19472_ the
 * attribute Attributes.f_22283_, its fixed UUID as a string, 0.05 and ADDITION; its m_6584_
 * override returns false for any duration and amplifier.
 */
package com.zaldator.universal_spell.common.effects;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AttackSpeedModifierEffect extends MobEffect {
    /**
     * A constant UUID, so every instance of the effect hands m_19472_ the same identifier.
     */
    private static final UUID ATTACK_SPEED_MODIFIER_UUID = UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567890");

    public AttackSpeedModifierEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFF55);
        this.m_19472_(Attributes.f_22283_, ATTACK_SPEED_MODIFIER_UUID.toString(), 0.05, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
