/*
 * Configures a lightning-school long-cast spell that summons one Goety storm caster through the
 * single-summon base class, which calls createSummon to build it. getUniqueInfo shows the level
 * multiplier both as a base percentage and as a caster-adjusted final percentage.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyStormCaster;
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
public class MediumshipGoetyStormCasterSpell extends AbstractSingleMediumshipSpell {

    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_goety_storm_caster");

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base percentage is spellLevel*10 and the multiplier passed to
        // uiScaledFinalMultiplier is spellLevel*0.1, so the two agree: level 3 shows 30 and passes
        // 0.3, whose result is multiplied by 100 and rounded to a whole percent.
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value",
                spellLevel * 10, (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster,
                        getSchoolType().getId().m_135815_(), spellLevel * 0.1) * 100)));
    }

    /**
     * A max level of 5 and a 120-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(60.0 * 2)
            .build();

    /**
     * The base mana is 150, plus 10 per level; spell power is zero at every level.
     */
    public MediumshipGoetyStormCasterSpell() {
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
        return defaultConfig;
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
    protected Mob createSummon(Level level, LivingEntity player, int spellLevel) {
        // Tagged with the same school id path that getUniqueInfo uses for its final multiplier.
        SummonedGoetyStormCaster summon = new SummonedGoetyStormCaster(level, player, spellLevel);
        summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return summon;
    }

}
