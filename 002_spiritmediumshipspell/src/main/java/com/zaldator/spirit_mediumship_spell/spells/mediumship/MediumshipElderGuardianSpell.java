/*
 * Defines a long-cast, ice-school spell that summons one SummonedElderGuardian through
 * AbstractSingleMediumshipSpell, whose cast flow calls createSummon to build the mob. This class
 * supplies the spell id, config, cast sounds and tooltip. Each summon is tagged with the same
 * school id string that the tooltip passes to SummonScaling, so the school the tooltip shows
 * matches the school the mob carries.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedElderGuardian;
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
public class MediumshipElderGuardianSpell extends AbstractSingleMediumshipSpell {
    /**
     * Kept as one instance, and getSpellResource returns that same object.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_minecraft_elder_guardian");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Mana and power values are fixed here. With spellPowerPerLevel at 0, the power value set by
     * this class does not grow with level.
     */
    public MediumshipElderGuardianSpell(){
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;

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
    public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11999_); }

    @Override
    public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11880_); }

    // UI：显示基础倍率与学派加成后的最终倍率
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, net.minecraft.world.entity.LivingEntity caster) {
        // The base multiplier depends only on the level, and the school bonus for the caster is
        // applied on top of it. If getLevelMultiplier returned 1.25, basePercent would be 125.
        double baseMult = SummonScaling.getLevelMultiplier(spellLevel);
        int basePercent = (int)Math.round(baseMult * 100.0D);
        // Scaling by 100 happens before rounding, so a final multiplier of 1.234 shows as 123 and
        // 1.236 shows as 124.
        int finalPercent = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), baseMult) * 100.0D);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePercent, finalPercent));
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        var m = new SummonedElderGuardian(level, caster, spellLevel);
        // Uses the same school id string as getUniqueInfo, so the mob and the tooltip name one
        // school.
        m.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return m;
    }

}
