/*
 * Summons one mushroom monstrosity by extending AbstractSingleMediumshipSpell, with the nature
 * school, a long cast type and a fixed summon footprint. createSummon builds the entity with the
 * caster as owner and the current spell level. It then stamps the entity with the spell's school
 * id before returning it.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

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
public class MediumshipGoetyAwakenMooshroomMonstrositySpell extends AbstractSingleMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell",
            "mediumship_goetyawaken_mooshroom_monstrosity");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipGoetyAwakenMooshroomMonstrositySpell() {
        // Unlike the sorcerer variants, the mana cost rises by 20 for each spell level on top of
        // the base of 200.
        this.manaCostPerLevel = 20;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // 40 ticks gives a two-second long cast, shorter than the 60 ticks used by the pale golem
        // and sorcerer spells.
        this.castTime = 40;
        this.baseManaCost = 200;
    }

    /**
     * This 3.0 by 2.5 footprint matches the nameless one spell and is smaller than the pale
     * golem's 5.0 by 3.0 or the preacher's 6.0 by 3.0.
     */
    @Override protected float getSummonWidth()  { return 3.0f; }
    @Override protected float getSummonHeight() { return 2.5f; }
    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }

    @Override
    protected Mob createSummon(Level level, LivingEntity owner, int spellLevel) {
        // The school id is read from getSchoolType on each cast, so it follows the spell's
        // configured school rather than a fixed value.
        var s = new com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedMushroomMonstrosity(level, owner, spellLevel);
        s.setSummonSchoolId(getSchoolType().getId().m_135815_());
        return s;
    }
}
