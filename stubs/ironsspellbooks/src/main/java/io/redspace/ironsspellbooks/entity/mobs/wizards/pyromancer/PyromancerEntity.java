// Stand-in for Iron's Spells' PyromancerEntity: the pyromancer, which SummonedISSBPyromancer extends.
package io.redspace.ironsspellbooks.entity.mobs.wizards.pyromancer;

import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PyromancerEntity extends AbstractSpellCastingMob {
    public PyromancerEntity(EntityType<? extends AbstractSpellCastingMob> type, Level level) {
        super(type, level);
    }
}
