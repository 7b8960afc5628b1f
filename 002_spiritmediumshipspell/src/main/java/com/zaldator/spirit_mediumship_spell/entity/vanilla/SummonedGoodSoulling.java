package com.zaldator.spirit_mediumship_spell.entity.vanilla;

import com.zaldator.spirit_mediumship_spell.registries.SMSEntityRegistry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.level.Level;

/**
 * The small good soul that a sneaking caster summons: a SummonedGoodSoul of its own, smaller
 * entity type, with the same school, scaling and snowballs.
 */
public class SummonedGoodSoulling extends SummonedGoodSoul {
    public SummonedGoodSoulling(EntityType<? extends Ghast> type, Level level) {
        super(type, level);
    }

    public SummonedGoodSoulling(Level level, LivingEntity owner, int spellLevel) {
        super(SMSEntityRegistry.SUMMONED_DRIED_GHAST_GOOD_SOUL_LING.get(), level, owner, spellLevel);
    }
}
