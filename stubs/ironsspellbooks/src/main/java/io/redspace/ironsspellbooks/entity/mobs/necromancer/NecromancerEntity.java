// Stand-in for Iron's Spells' NecromancerEntity: the necromancer, which SummonedISSBNecromancer extends.
package io.redspace.ironsspellbooks.entity.mobs.necromancer;

import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class NecromancerEntity extends AbstractSpellCastingMob {
    public NecromancerEntity(EntityType<? extends AbstractSpellCastingMob> type, Level level) {
        super(type, level);
    }
}
