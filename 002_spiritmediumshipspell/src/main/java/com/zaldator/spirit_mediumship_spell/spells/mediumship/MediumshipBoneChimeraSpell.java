/*
 * Declares a long-cast nature-school spell whose summon is a SummonedBoneChimera, and leaves the
 * summoning flow to AbstractSingleMediumshipSpell through the createSummon hook. It supplies its
 * configuration, mana and cast-time values, and sounds. Its tooltip line pairs the level
 * percentage with the caster's scaled percentage from SummonScaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.dodosmobs.SummonedBoneChimera;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class MediumshipBoneChimeraSpell extends AbstractSingleMediumshipSpell {

    /**
     * Registry id returned by getSpellResource.
     */
    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_dodosmobs_bone_chimera");

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 3 shows 30 and passes 3 * 0.10 to SummonScaling, and the multiplier returned is
        // rounded to a whole percentage for the second value.
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value",
                spellLevel * 10,
                (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), spellLevel * 0.10) * 100)));
    }

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240)
            .build();

    /**
     * Spell power is 0 at every level because there is no per-level gain, and the cast time of 100
     * is the longest of these mediumship spells.
     */
    public MediumshipBoneChimeraSpell() {
        this.manaCostPerLevel   = 20;
        this.baseSpellPower     = 0;
        this.spellPowerPerLevel = 0;
        this.castTime           = 100;
        this.baseManaCost       = 200;
    }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    /**
     * Builds the chimera at the cast level and stores the school id string on it before returning
     * it. This method neither positions it nor adds it to the world.
     */
    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        SummonedBoneChimera ent = new SummonedBoneChimera(level, caster, spellLevel);
        ent.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return ent;
    }
}
