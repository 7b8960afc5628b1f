/*
 * Defines the Goety brood mother as a single-summon mediumship spell: it supplies the
 * nature-school config, costs and sounds, and builds the summon entity in createSummon for the
 * AbstractSingleMediumshipSpell base. The tooltip shows one scaling line with the base percentage
 * and the caster-adjusted percentage.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBroodMother;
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
public class MediumshipGoetyBroodMotherSpell extends AbstractSingleMediumshipSpell {

    private final ResourceLocation spellId =
            new ResourceLocation("spirit_mediumship_spell", "mediumship_goety_brood_mother");

    @Override
    public List<MutableComponent> getUniqueInfo(int level, LivingEntity caster) {
        // The base percentage is level * 10 as an integer, and the final value scales level * 0.1
        // by caster and school. Example: level 3 shows 30 and the rounded result of
        // uiScaledFinalMultiplier(caster, school, 0.3) * 100. There is no summon-count line.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        level * 10,
                        (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), level * 0.1) * 100))
        );
    }
    /**
     * The level is capped at 5 with a 120-second cooldown, so the base percentage in getUniqueInfo
     * tops out at 50.
     */
    private final DefaultConfig dc = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(120)
            .build();

    public MediumshipGoetyBroodMotherSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 150;
    }

    @Override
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
    protected Mob createSummon(Level world, LivingEntity caster, int spellLevel) {
        // The school id is set before the summon is returned.
        SummonedGoetyBroodMother summon = new SummonedGoetyBroodMother(world, caster, spellLevel);
        summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return summon;
    }
}
