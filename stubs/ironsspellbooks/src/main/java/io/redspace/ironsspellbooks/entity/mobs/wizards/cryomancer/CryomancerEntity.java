// Stand-in for Iron's Spells' CryomancerEntity: the cryomancer, which SummonedISSBCryomancer extends.
package io.redspace.ironsspellbooks.entity.mobs.wizards.cryomancer;

import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CryomancerEntity extends AbstractSpellCastingMob {
    public CryomancerEntity(EntityType<? extends AbstractSpellCastingMob> type, Level level) {
        super(type, level);
    }
}
