/*
 * Defines a common holy-school summoning spell whose cast produces a SummonedAzazelHuman. The
 * constructor fixes the config and cost fields once, and the getters return them unchanged.
 * createSummon overrides the base class hook: it constructs the summon for the caster and spell
 * level and stamps the school id on it before returning. The reported size is 1.2 wide by 2.2
 * tall.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.netherman.SummonedAzazelHuman;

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
public class MediumshipAzazelHumanSpell extends AbstractSingleMediumshipSpell {
    /**
     * The path carries a netherman prefix that matches the entity package; getSpellResource
     * returns this id.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_netherman_azazel_human");

    private final DefaultConfig defaultConfig;

    public MediumshipAzazelHumanSpell() {
        // COMMON rarity with a 300-second cooldown, which is five minutes.
        this.defaultConfig = (new DefaultConfig())
                .setMinRarity(SpellRarity.COMMON)
                .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
                .setMaxLevel(5)
                .setCooldownSeconds(300.0)
                .build();

        // Costs rise faster than the ender spells: 20 per level on a base of 200, against 15 per
        // level for those.
        this.manaCostPerLevel = 20;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // 40 ticks, or two seconds at 20 ticks per second.
        this.castTime = 40;
        this.baseManaCost = 200;

    }

    @Override
    protected float getSummonWidth() { return 1.2f; }

    @Override
    protected float getSummonHeight() { return 2.2f; }

    public CastType getCastType() {
        return CastType.LONG;
    }

    public DefaultConfig getDefaultConfig() {
        return this.defaultConfig;
    }

    public ResourceLocation getSpellResource() {
        return this.spellId;
    }

    @Override
    protected Mob createSummon(Level level, LivingEntity player, int spellLevel) {
        // The holy school id goes onto the summon.
        var summon = new SummonedAzazelHuman(level, player, spellLevel);
        summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
        return summon;
    }
}
