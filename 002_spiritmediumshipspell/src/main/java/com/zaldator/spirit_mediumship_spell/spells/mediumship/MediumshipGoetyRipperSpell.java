/*
 * Evocation-school batch summon spell. It supplies config, sounds, a horde-curve level multiplier
 * and a factory for SummonedGoetyRipper. It defines no onCast or tooltip, so casting and tooltip
 * text come from AbstractMediumshipBatchSpell.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyRipper;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class MediumshipGoetyRipperSpell extends AbstractMediumshipBatchSpell {
    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_goety_ripper");
    /**
     * Uses SummonScaling's horde curve, where the Reaper and Redstone Cube tooltips read the army
     * curve.
     */
    @Override protected double levelMultiplier(int level){ return SummonScaling.hordeLevelMultiplier(level); }


    /**
     * Evocation school, levels 1 to 5, 120-second cooldown.
     */
    private final DefaultConfig dc = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(120.0D)
            .build();

    /**
     * Spell power is zero at every level; mana starts at 150 with manaCostPerLevel 10, and
     * castTime 80 pairs with the LONG cast type.
     */
    public MediumshipGoetyRipperSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 150;
    }

    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return dc;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // Tags the new summon with this spell's school id and returns it unplaced; positioning and
        // adding it to the world are left to the caller.
        var e = new SummonedGoetyRipper(level, caster, spellLevel);
        e.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return e;
    }
}
