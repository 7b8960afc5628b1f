/*
 * Defines an evocation sorcerer summon spell built on AbstractGoetyAwakenSorcererSpell. Its config
 * and costs are identical to the iron and stone variants; only its identifier and its tier of 6,
 * the highest of the three, set it apart.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;

@AutoSpellConfig
public class MediumshipGoetyAwakenSorcererRubySpell extends AbstractGoetyAwakenSorcererSpell {

    private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell",
            "mediumship_goetyawaken_sorcerer_ruby");

    private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE).setMaxLevel(5).setCooldownSeconds(300).build();

    public MediumshipGoetyAwakenSorcererRubySpell() {
        // A per-level cost of 0 keeps the mana cost at the base of 150 at every spell level.
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // 60 ticks is a three-second cast, the same as the other sorcerer variants.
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

    /** ★ ここで tier=6 を指定 */
    @Override
    protected int sorcererTier() {
        return 6;
    }

}
