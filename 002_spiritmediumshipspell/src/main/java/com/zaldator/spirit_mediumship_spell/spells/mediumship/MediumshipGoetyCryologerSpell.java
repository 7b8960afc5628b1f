/*
 * Defines a long-cast ice-school spell whose createSummon hook provides one SummonedGoetyCryologer
 * to AbstractSingleMediumshipSpell. The constructor sets the mana and cast-time fields, and the
 * config, identifier and sounds are fixed. The school id string drives both the tooltip's scaled
 * percentage and the tag written onto the summon, so both stay tied to whatever school the config
 * gives.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyCryologer;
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
public class MediumshipGoetyCryologerSpell extends AbstractSingleMediumshipSpell {
    //魂导咒术：苍白灵魂（寒冰德鲁伊鬼魂）
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Shows the base percentage, ten per level, next to a final percentage from SummonScaling.
        // At level 5 the base is 50 and the fraction passed in is 0.50. The result is multiplied
        // by 100 and rounded, so 0.524 would display as 52.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        spellLevel * 10,
                        (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), spellLevel * 0.10) * 100)
                )
        );
    }

    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_goety_cryologer");
    /**
     * Created once and returned by getDefaultConfig. It sets the ice school, five levels, a
     * 120-second cooldown and common minimum rarity.
     */
    private final DefaultConfig dc = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE )
            .setMaxLevel(5)
            .setCooldownSeconds(120)
            .build();

    /**
     * Spell power stays zero at every level, since both the base and the per-level values are 0.
     */
    public MediumshipGoetyCryologerSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 150;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG ;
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
        // The school tag is written before the summon is returned.
        SummonedGoetyCryologer e = new SummonedGoetyCryologer(level, caster, spellLevel);
        e.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return e;
    }

}
