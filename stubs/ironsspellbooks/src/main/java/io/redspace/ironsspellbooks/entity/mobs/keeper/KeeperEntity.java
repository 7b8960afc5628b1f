// Stand-in for Iron's Spells' KeeperEntity: the keeper, which SummonedISSBKeeper and SummonedAncientKnight extend.
package io.redspace.ironsspellbooks.entity.mobs.keeper;

import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class KeeperEntity extends AbstractSpellCastingMob {
    public KeeperEntity(EntityType<? extends AbstractSpellCastingMob> type, Level level) {
        super(type, level);
    }
}
