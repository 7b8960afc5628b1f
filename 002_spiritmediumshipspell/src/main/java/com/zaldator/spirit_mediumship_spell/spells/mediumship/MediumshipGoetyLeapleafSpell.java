/*
 * Defines a nature-school batch summon of Goety leapleafs on AbstractMediumshipBatchSpell. It
 * supplies summonCount, levelMultiplier and createSummon, with the count and the multiplier taken
 * from SummonScaling's elite helpers.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyLeapleaf;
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
public class MediumshipGoetyLeapleafSpell extends AbstractMediumshipBatchSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
        "spirit_mediumship_spell",
        "mediumship_goety_leapleaf"
    );

    /**
     * Nature school, maximum level 5, and a 100 second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
        .setMinRarity(SpellRarity.COMMON)
        .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
        .setMaxLevel(5)
        .setCooldownSeconds(100)
        .build();

    /**
     * Both spell power fields are zero, so level scaling comes through levelMultiplier instead.
     */
    public MediumshipGoetyLeapleafSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 120;
    }

    @Override
    protected float getSummonWidth() {
        return 1.2f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.0f;
    }

    @Override
    protected int summonCount(int spellLevel) {
        // Passes the spell itself along with the level, so the elite count can depend on this
        // spell as well as on the level.
        return SummonScaling.eliteSummonCount(this, spellLevel);
    }

    @Override
    protected double levelMultiplier(int spellLevel) {
        // Uses the same elite curve as the ice golem spell, so the two scale identically by level.
        return SummonScaling.eliteLevelMultiplier(spellLevel);
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before returning, so the caller always gets an already tagged
        // summon.
        SummonedGoetyLeapleaf summon = new SummonedGoetyLeapleaf(level, caster, spellLevel);
        summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return summon;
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
