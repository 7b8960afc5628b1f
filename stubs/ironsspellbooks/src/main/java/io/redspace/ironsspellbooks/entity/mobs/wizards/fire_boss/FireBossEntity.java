// Stand-in for Iron's Spells' FireBossEntity: the fire boss, which SummonedISSBFireBoss and SummonedISSBOminousFireBoss extend.
package io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss;

import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FireBossEntity extends AbstractSpellCastingMob {
    public FireBossEntity(EntityType<? extends AbstractSpellCastingMob> type, Level level) {
        super(type, level);
    }
}
