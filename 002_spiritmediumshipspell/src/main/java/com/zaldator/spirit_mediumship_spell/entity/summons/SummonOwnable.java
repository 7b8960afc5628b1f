/*
 * Supplies OwnableEntity's owner lookups by default, taking the owner from IMagicSummon's
 * getSummoner.
 */
package com.zaldator.spirit_mediumship_spell.entity.summons;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;

public interface SummonOwnable extends OwnableEntity {
    @Nullable
    @Override default UUID m_21805_() {
        // An implementer that is not also an IMagicSummon gets null; a present summoner yields its
        // m_20148_ value.
        if (this instanceof IMagicSummon summon) {
            Entity summoner = summon.getSummoner();
            return summoner == null ? null : summoner.m_20148_();
        }
        return null;
    }

    @Nullable
    @Override default LivingEntity m_269323_() {
        // Only a LivingEntity summoner is returned; any other entity type yields null, just like a
        // missing summoner.
        if (this instanceof IMagicSummon summon) {
            Entity summoner = summon.getSummoner();
            if (summoner instanceof LivingEntity living) {
                return living;
            }
        }
        return null;
    }
}
