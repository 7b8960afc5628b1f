// Stand-in for Iron's Spells' ArchevokerEntity: the archevoker, which SummonedISSBArchevoker extends.
package io.redspace.ironsspellbooks.entity.mobs.wizards.archevoker;

import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ArchevokerEntity extends AbstractSpellCastingMob {
    public ArchevokerEntity(EntityType<? extends AbstractSpellCastingMob> type, Level level) {
        super(type, level);
    }
}
