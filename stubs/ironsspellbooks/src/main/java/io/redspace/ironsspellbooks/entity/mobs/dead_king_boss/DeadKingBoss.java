// Stand-in for Iron's Spells' DeadKingBoss: the dead king, which SummonedISSBDeadKing extends.
package io.redspace.ironsspellbooks.entity.mobs.dead_king_boss;

import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DeadKingBoss extends AbstractSpellCastingMob {
    public DeadKingBoss(EntityType<? extends AbstractSpellCastingMob> type, Level level) {
        super(type, level);
    }
}
