/*
 * Defines a rare holy-school long-cast spell, levels 1 to 5 with a 300-second cooldown, whose
 * summon is a single SummonedAstralAnomal. AbstractSingleMediumshipSpell drives the cast and calls
 * createSummon, so this class supplies only the id, config, cost and timing numbers, and the
 * summon's size.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.astral_dimension.SummonedAstralAnomal;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class MediumshipAstralAnomalSpell extends AbstractSingleMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_astral_anomal");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * A cast time of 30 sets the channel length for the LONG cast; the mana cost starts from 120
     * with 15 per level. spellPowerPerLevel of 0 leaves only the base spell power of 1.
     */
    public MediumshipAstralAnomalSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 120;
    }


    /**
     * Width 1.6 and height 2.3 are the size values the base class reads for this spell's summon.
     */
    @Override protected float getSummonWidth() { return 1.6f; }
    @Override protected float getSummonHeight() { return 2.3f; }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    /**
     * Called by the base class for each cast. The school id comes from this spell's configured
     * school, so it follows the school set in defaultConfig.
     */
    @Override
    protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
        // The school id is set before the summon is returned to the base class.
        SummonedAstralAnomal s =
                new SummonedAstralAnomal(level, caster, spellLevel);
        s.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return s;
    }
}
