package com.zaldator.spirit_mediumship_spell.event;

import com.zaldator.spirit_mediumship_spell.registries.SMSAttributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Gives players the spirit mediumship spell power attribute. SummonScaling reads it from the
 * caster and counts a missing attribute as 1.0, so without it the upgrade orb and any other
 * modifier of this attribute would change nothing.
 *
 * EntityAttributeModificationEvent is fired on the mod bus, so the class subscribes there. The
 * mod constructor also registers this class on the game bus, where the event never arrives.
 */
@Mod.EventBusSubscriber(modid = "spirit_mediumship_spell", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SMSEntityAttributeGiveEvent {
    @SubscribeEvent
    public static void onEntityAttributeModification(EntityAttributeModificationEvent event) {
        Attribute power = SMSAttributes.SpiritMediumshipSpellPower.get();
        // Adding is skipped when the player already has it, so a second run changes nothing.
        if (!event.has(EntityType.f_20532_, power)) {
            event.add(EntityType.f_20532_, power);
        }
    }
}
