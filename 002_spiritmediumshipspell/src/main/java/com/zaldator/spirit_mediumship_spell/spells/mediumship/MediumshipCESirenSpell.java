/*
 * Supplies AbstractSirenSpell with its spell id and its mob: create builds a SummonedICESiren for
 * the owner at the given level and gives it this spell's school id before returning it.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICESiren;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class MediumshipCESirenSpell extends AbstractSirenSpell {

    public MediumshipCESirenSpell() {
        super("mediumship_iceandfire_ce_siren");
    }

    @Override
    protected Mob create(Level level, LivingEntity owner, int spellLevel) {
        SummonedICESiren summon = new SummonedICESiren(level, owner, spellLevel);
        summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return summon;
    }
}
