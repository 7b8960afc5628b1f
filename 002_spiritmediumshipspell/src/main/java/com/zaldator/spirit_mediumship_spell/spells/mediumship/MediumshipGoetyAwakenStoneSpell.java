/*
 * Defines an evocation sorcerer summon spell on AbstractGoetyAwakenSorcererSpell. It shares its
 * config and costs with the iron and ruby variants, and differs only by its identifier and a
 * sorcerer tier of 1, the lowest of the three.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;

@AutoSpellConfig
public class MediumshipGoetyAwakenStoneSpell extends AbstractGoetyAwakenSorcererSpell {

    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell",
            "mediumship_goetyawaken_sorcerer_stone");

    private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE).setMaxLevel(5).setCooldownSeconds(300).build();

    public MediumshipGoetyAwakenStoneSpell() {
        // A per-level cost of 0 keeps the mana cost flat at the base of 150, whatever the level.
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 60;
        this.baseManaCost = 150;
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
    protected int sorcererTier() {
        // Tier 1 is the lowest of the three sorcerer spells; iron returns 2 and ruby returns 6.
        return 1;
    }
}
