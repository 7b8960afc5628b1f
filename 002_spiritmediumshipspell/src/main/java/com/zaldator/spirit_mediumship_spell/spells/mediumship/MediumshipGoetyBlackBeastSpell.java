/*
 * Defines an evocation-school summon spell on AbstractSingleMediumshipSpell that supplies a
 * SummonedGoetyBlackBeast through createSummon, with its own cast sounds and tooltip line. Unlike
 * the tower witch and vizier clone spells, its tooltip computes the level multiplier inline as
 * spellLevel * 0.1 and does not call SummonScaling.eliteLevelMultiplier.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBlackBeast;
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
public class MediumshipGoetyBlackBeastSpell extends AbstractSingleMediumshipSpell {
    /**
     * Built with the ResourceLocation constructor and returned unchanged by getSpellResource.
     */
    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_goety_black_beast");

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity sourceEntity) {
        return List.of(
                net.minecraft.network.chat.Component.m_237110_(
                        "ui.spirit_mediumship.scaling_value",
                        spellLevel * 10,
                        (int) Math.round(SummonScaling.uiScaledFinalMultiplier(
                                sourceEntity,
                                this.getSchoolType().getId().m_135815_(),
                                spellLevel * 0.1
                        ) * 100)
                )
        );
    }

    private final DefaultConfig defaultConfig;

    /**
     * baseSpellPower is 0 here, while every other spell in this set uses 1; base cost is 200 plus
     * 10 per level, with a 150-second cooldown.
     */
    public MediumshipGoetyBlackBeastSpell() {
        this.defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON).setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE).setMaxLevel(5).setCooldownSeconds(150.0D).build();
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 200;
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
    protected Mob createSummon(Level world, LivingEntity caster, int spellLevel) {
        SummonedGoetyBlackBeast goetyBlackBeast = new SummonedGoetyBlackBeast(world, caster, spellLevel);
        goetyBlackBeast.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return goetyBlackBeast;
    }
}
