// Stand-in for Iron's Spells' ApothecaristEntity: the apothecarist, which SummonedISSBApothecarist extends.
package io.redspace.ironsspellbooks.entity.mobs.wizards.alchemist;

import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Sets up no goals or attributes, unlike the mod's apothecarist.
 */
public class ApothecaristEntity extends AbstractSpellCastingMob {
    public ApothecaristEntity(EntityType<? extends AbstractSpellCastingMob> type, Level level) {
        super(type, level);
    }
}
