/*
 * Binds the shared bird-summoning spell to its own resource path and summons a
 * SummonedStymphalianBird for each bird.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedStymphalianBird;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class MediumshipStymphalianBirdSpell extends AbstractStymphalianBirdSpell {
    public MediumshipStymphalianBirdSpell() { super("mediumship_iceandfire_stymphalian_bird"); }
    @Override protected Mob create(Level level, LivingEntity caster, int spellLevel) { return new SummonedStymphalianBird(level, caster, spellLevel); }
}
