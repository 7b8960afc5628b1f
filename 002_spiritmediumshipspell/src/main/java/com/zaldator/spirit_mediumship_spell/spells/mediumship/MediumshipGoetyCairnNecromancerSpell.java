/*
 * Defines a long-cast ice-school spell that provides a single SummonedGoetyCairnNecromancer
 * through the createSummon hook of AbstractSingleMediumshipSpell. The class supplies fixed
 * settings: the identifier, a default config, mana and cast-time fields set in the constructor,
 * start and finish sounds, and one tooltip line. The same school id string from getSchoolType()
 * feeds both the tooltip's scaling call and the summon's school tag, so the preview and the mob
 * use the same key.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyCairnNecromancer;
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
public class MediumshipGoetyCairnNecromancerSpell extends AbstractSingleMediumshipSpell {
    //魂导咒术：迷雾侵喉，降寒百里（石墓者鬼魂）
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Builds one tooltip line with two arguments: the base percentage (ten per level) and the
        // final percentage after SummonScaling adjusts the base fraction for this caster and
        // school. At level 3 the base is 30 and the fraction passed in is 0.30. If the helper
        // returned 0.345, then 34.5 rounds to 35.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        spellLevel * 10,
                        (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), spellLevel * 0.10) * 100)
                )
        );
    }

    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_goety_cairn_necromancer");
    /**
     * Built once per spell instance and returned unchanged by getDefaultConfig. It sets common
     * rarity, the ice school, five levels and a 120-second cooldown.
     */
    private final DefaultConfig dc = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE )
            .setMaxLevel(5)
            .setCooldownSeconds(120)
            .build();

    /**
     * Fills inherited fields. Spell power is zero at base and gains nothing per level, so level
     * affects mana cost but not power.
     */
    public MediumshipGoetyCairnNecromancerSpell() {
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
        // The school tag is set before the summon is returned, so
        // the summon always carries it.
        SummonedGoetyCairnNecromancer e = new SummonedGoetyCairnNecromancer(level, caster, spellLevel);
        e.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return e;
    }


}
