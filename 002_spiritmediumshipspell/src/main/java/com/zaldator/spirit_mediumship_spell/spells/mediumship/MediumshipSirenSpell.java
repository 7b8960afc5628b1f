/*
 * Summons a siren via AbstractSirenSpell under its spell id, and tags the created entity with this
 * spell's school id path.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedSiren;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class MediumshipSirenSpell extends AbstractSirenSpell {

    public MediumshipSirenSpell() {
        super("mediumship_iceandfire_siren");
    }

    @Override
    protected Mob create(Level level, LivingEntity owner, int spellLevel) {
        var entity = new SummonedSiren(level, owner, spellLevel);
        entity.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return entity;
    }
}
