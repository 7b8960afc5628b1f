/*
 * Binds the shared bird-summoning spell to its own resource path and summons a
 * SummonedICEStymphalianBird for each bird.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICEStymphalianBird;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class MediumshipCEStymphalianBirdSpell extends AbstractStymphalianBirdSpell {
    public MediumshipCEStymphalianBirdSpell() { super("mediumship_iceandfire_ce_stymphalian_bird"); }
    @Override protected Mob create(Level level, LivingEntity caster, int spellLevel) { return new SummonedICEStymphalianBird(level, caster, spellLevel); }
}
