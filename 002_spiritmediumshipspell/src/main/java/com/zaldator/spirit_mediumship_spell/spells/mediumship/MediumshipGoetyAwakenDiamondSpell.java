/*
 * Sets the configuration for the tier-5 sorcerer spell. The summoning itself belongs to
 * AbstractGoetyAwakenSorcererSpell, which receives the tier through sorcererTier.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;

/**
 * 钻石术士（第 5 阶）。
 * 见 AbstractGoetyAwakenSorcererSpell 说明。
 */
@AutoSpellConfig
public class MediumshipGoetyAwakenDiamondSpell extends AbstractGoetyAwakenSorcererSpell {

    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell", "mediumship_goetyawaken_sorcerer_diamond");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    {
        // The per-level mana increment is zero, so only the base of 150 applies.
        manaCostPerLevel = 0;
        baseSpellPower = 1;
        spellPowerPerLevel = 0;
        castTime = 60;
        baseManaCost = 150;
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
        // Tier value read by the parent class; the gold, emerald and diamond spells differ only in
        // this value and their id.
        return 5;
    }
}
