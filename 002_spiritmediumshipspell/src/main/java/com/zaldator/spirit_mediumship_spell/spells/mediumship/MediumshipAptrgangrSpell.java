/*
 * Configures an ice-school, long-cast batch summon spell for SummonedAptrgangr on top of
 * AbstractMediumshipBatchSpell. It supplies that base class with a summon count and a level
 * multiplier, both taken from SummonScaling's elite rules, and with a factory that builds one
 * tagged Aptrgangr per call.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedAptrgangr;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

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
public class MediumshipAptrgangrSpell extends AbstractMediumshipBatchSpell {

	/**
	 * Identifier returned by getSpellResource, under the spirit_mediumship_spell namespace.
	 */
	private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_aptrgangr");

	/**
	 * Defaults returned by getDefaultConfig: common minimum rarity, ice school resource, max level
	 * 5 and a 240 second cooldown.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig()
			.setMinRarity(SpellRarity.COMMON)
			.setSchoolResource(SchoolRegistry.ICE_RESOURCE)
			.setMaxLevel(5)
			.setCooldownSeconds(240)
			.build();

	/**
	 * Costs more to cast than the single-summon spells: castTime is 40 instead of 30 and
	 * baseManaCost is 120 instead of 100.
	 */
	public MediumshipAptrgangrSpell() {
		this.manaCostPerLevel = 15;
		this.baseSpellPower = 1;
		this.spellPowerPerLevel = 0;
		this.castTime = 40;
		this.baseManaCost = 120;
	}

	/**
	 * Footprint of 2.4 wide by 4.0 tall.
	 */
	@Override
	protected float getSummonWidth() {
		return 2.4F;
	}

	@Override
	protected float getSummonHeight() {
		return 4.0F;
	}

	@Override
	public CastType getCastType() {
		return CastType.LONG;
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
	protected int summonCount(int spellLevel) {
		// Delegates to the elite rule and passes this spell along with the level.
		return SummonScaling.eliteSummonCount(this, spellLevel);
	}

	@Override
	protected double levelMultiplier(int spellLevel) {
		// Uses SummonScaling's elite multiplier for the given level.
		return SummonScaling.eliteLevelMultiplier(spellLevel);
	}

	@Override
	protected Mob createSummon(Level level, LivingEntity caster, int spellLevel) {
		// The school id is set before the summon is returned.
		SummonedAptrgangr e = new SummonedAptrgangr(level, caster, spellLevel);
		e.setSummonSchoolId(getSchoolType().getId().m_135815_());
		return e;
	}
}
