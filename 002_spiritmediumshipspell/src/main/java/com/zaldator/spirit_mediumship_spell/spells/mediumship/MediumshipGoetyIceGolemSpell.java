/*
 * Defines an ice-school batch summon of Goety ice golems on AbstractMediumshipBatchSpell. It
 * supplies the summonCount, levelMultiplier and createSummon overrides, taking the count and the
 * multiplier from SummonScaling's elite helpers.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyIceGolem;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class MediumshipGoetyIceGolemSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
        "spirit_mediumship_spell",
        "mediumship_goety_ice_golem"
    );

    /**
     * Ice school, maximum level 5, and a 120 second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
        .setMinRarity(SpellRarity.COMMON)
        .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
        .setMaxLevel(5)
        .setCooldownSeconds(120)
        .build();

    /**
     * Both spell power fields are zero, so level scaling comes through levelMultiplier instead.
     */
    public MediumshipGoetyIceGolemSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 150;
    }

    @Override
    protected float getSummonWidth() {
        return 1.4f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.7f;
    }

    @Override
    protected int summonCount(int spellLevel) {
        // Passes the spell itself along with the level, so the elite count can depend on this
        // spell as well as on the level.
        return SummonScaling.eliteSummonCount(this, spellLevel);
    }

    @Override
    protected double levelMultiplier(int spellLevel) {
        // Uses the elite curve, unlike the army multiplier that the single-cast haunted armor and
        // iceologer spells show.
        return SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before returning, so the caller always gets an already tagged
        // golem.
        SummonedGoetyIceGolem iceGolem = new SummonedGoetyIceGolem(level, caster, spellLevel);
        iceGolem.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return iceGolem;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }
}
