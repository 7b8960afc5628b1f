/*
 * Defines a common holy-school summoning spell whose cast produces a SummonedAzazel, with tooltip
 * text showing how the summon's strength scales. getUniqueInfo turns the spell level into a base
 * fraction, passes it with the caster and school to SummonScaling, and shows the base and the
 * scaled result as whole percentages. The constructor fixes the config and cost fields.
 * createSummon overrides the base hook and tags the new summon with the school id. The start and
 * finish sound getters each always return a fixed sound.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.netherman.SummonedAzazel;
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
public class MediumshipAzazelSpell extends AbstractSingleMediumshipSpell {
    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_netherman_azazel");

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster){
        // Ten percent per level: level 3 gives 30, and level 5, the maximum, gives 50.
        int basePct = spellLevel * 10;
        // spellLevel * 0.1 is the same fraction as basePct / 100; at level 3 the input is 0.3,
        // which SummonScaling turns into a caster- and school-dependent multiplier.
        double scaledMul = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), spellLevel * 0.1);
        // Converts the multiplier back to a whole percentage, for example 0.456 rounds to 46, so
        // both numbers in the line are on the same scale.
        int finalPct = (int) Math.round(scaledMul * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
    }

    private final DefaultConfig defaultConfig;

    public MediumshipAzazelSpell() {
        this.defaultConfig = (new DefaultConfig())
                .setMinRarity(SpellRarity.COMMON)
                .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
                .setMaxLevel(5)
                .setCooldownSeconds(300.0)
                .build();

        this.manaCostPerLevel = 25;
        // Base power 0 with no per-level growth; the scaling shown to the player comes only from
        // getUniqueInfo's level fraction.
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        // 120 ticks, six seconds at 20 ticks per second: the longest cast among these spells.
        this.castTime = 120;
        this.baseManaCost = 250;
    }


    public CastType getCastType() {
        return CastType.LONG;
    }

    public DefaultConfig getDefaultConfig() {
        return this.defaultConfig;
    }

    public ResourceLocation getSpellResource() {
        return this.spellId;
    }

    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity player, int spellLevel) {
        // The summon is tagged with this spell's school id.
        var summon = new SummonedAzazel(level, player, spellLevel);
        summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return summon;
    }
}
