/*
 * Defines an evocation sorcerer summon spell that inherits its casting behaviour from
 * AbstractGoetyAwakenSorcererSpell. The class itself only supplies an identifier, a default
 * config, cast costs and a sorcerer tier of 2.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import net.minecraft.resources.ResourceLocation;

@AutoSpellConfig
public class MediumshipGoetyAwakenIronSpell extends AbstractGoetyAwakenSorcererSpell {

	private final ResourceLocation spellId = new ResourceLocation("spirit_mediumship_spell",
			"mediumship_goetyawaken_sorcerer_iron");

	private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON)
			.setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE).setMaxLevel(5).setCooldownSeconds(300).build();

	public MediumshipGoetyAwakenIronSpell() {
		// A per-level cost of 0 keeps the mana cost at the base value set below, whatever the
		// spell level.
		this.manaCostPerLevel = 0;
		this.baseSpellPower = 1;
		this.spellPowerPerLevel = 0;
		// castTime is counted in ticks, so 60 is a three-second cast.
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
		// Tier 2 sits between the stone variant's 1 and the ruby variant's 6. Apart from their
		// identifiers, the three sorcerer classes are otherwise identical.
		return 2;
	}
}
