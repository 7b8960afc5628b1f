// Stand-in for Iron's Spells' AbstractSpellCastingMob: the base of its wizard and boss mobs, which the summons extend.
package io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class AbstractSpellCastingMob extends PathfinderMob {
    protected AbstractSpellCastingMob(EntityType<? extends AbstractSpellCastingMob> type, Level level) {
        super(type, level);
    }
}
