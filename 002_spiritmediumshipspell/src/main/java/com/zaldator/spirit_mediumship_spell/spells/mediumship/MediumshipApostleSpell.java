/*
 * Casts a long-cast blood-school spell that summons one SummonedApostle, which is sized like a
 * player, and tracks it through a recast window. On the server, onCast acts only when the caster
 * has no pending recast for this spell. It sets the Apostle's second-phase flag from the caster's
 * sneak state, then tags, places, prepares and adds the entity. Finally it registers the Apostle
 * with SummonManager and a RecastInstance that share one SummonedEntitiesCastData.
 * onRecastFinished lets SummonManager.recastFinishedHelper decide whether the base handler runs.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedApostle;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerRecasts;
import io.redspace.ironsspellbooks.capabilities.magic.RecastInstance;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import io.redspace.ironsspellbooks.capabilities.magic.SummonedEntitiesCastData;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class MediumshipApostleSpell extends AbstractMediumshipSpell {

	/**
	 * Written out directly as 36000, the same value the Anka spells reach as 180 * 20 * 10. It is
	 * used for both the summon lifetime and the recast window.
	 */
	private static final int SUMMON_TIME = 36000;

	/**
	 * Identifier returned by getSpellResource, under the spirit_mediumship_spell namespace.
	 */
	private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goety_apostle");

	/**
	 * Defaults returned by getDefaultConfig: common minimum rarity, blood school resource, max
	 * level 5 and a 300 second cooldown.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig()
			.setMinRarity(SpellRarity.COMMON)
			.setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
			.setMaxLevel(5)
			.setCooldownSeconds(300)
			.build();

	/**
	 * Spell power is a flat 1 because spellPowerPerLevel is 0, and castTime 30 governs the LONG
	 * cast.
	 */
	public MediumshipApostleSpell() {
		this.manaCostPerLevel = 15;
		this.baseSpellPower = 1;
		this.spellPowerPerLevel = 0;
		this.castTime = 30;
		this.baseManaCost = 100;
	}

	/**
	 * A 0.6 by 1.8 footprint, much smaller than the 2.25 by 4.0 of the Anka summons.
	 */
	@Override
	protected float getSummonWidth() {
		return 0.6F;
	}

	@Override
	protected float getSummonHeight() {
		return 1.8F;
	}

	@Override
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
		// Level 2 gives basePct 20, which goes to SummonScaling as 0.20.
		int basePct = spellLevel * 10; // 1级静态值10%，5级上限50%
		// The scaled multiplier is converted back to a rounded percentage, so 0.376 is displayed
		// as 38.
		int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
		return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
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
	public Optional<SoundEvent> getCastStartSound() {
		return Optional.of(SoundEvents.f_11868_);
	}

	@Override
	public Optional<SoundEvent> getCastFinishSound() {
		return Optional.of(SoundEvents.f_11862_);
	}

	@Override
	public int getRecastCount(int spellLevel, LivingEntity entity) {
		// Always 2, regardless of level or caster.
		return 2;
	}

	@Override
	public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
		// Summon creation and recast tracking happen only when level.f_46443_ is false.
		if (!level.f_46443_) {
			PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
			// An existing recast for this spell suppresses a second Apostle, though the base
			// onCast still runs afterwards.
			if (!recasts.hasRecastForSpell(this)) {
				SummonedEntitiesCastData data = new SummonedEntitiesCastData();
				// 创建并配置召唤物
				SummonedApostle e = new SummonedApostle(level, caster, spellLevel);
				// 施法时若按住 Shift，则召唤物预备进入第二阶段
				e.setReadySecondPhase(caster != null && caster.m_6144_());
				// Stores the school id path, the same key getUniqueInfo uses for scaling.
				e.setSummonSchoolId(getSchoolType().getId().m_135815_());
				// If getCastTargetPosition returns null, the position falls back to a point
				// derived from the caster with a scale of 2.0.
				Vec3 pos = this.getCastTargetPosition(playerMagicData);
				if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0D));
				// Placement must happen before the next call, which takes its argument from
				// e.m_20183_().
				e.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
				e.m_6518_((ServerLevelAccessor) level, level.m_6436_(e.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				level.m_7967_(e);
				// The Apostle is added to the level first, then linked to the caster through the
				// shared data object.
				SummonManager.initSummon(caster, e, SUMMON_TIME, data);
				// The recast holds that same data object, 2 recasts and a SUMMON_TIME window.
				recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, data), playerMagicData);
			}
		}

		// Executed on every cast, whether or not an Apostle was spawned.
		super.onCast(level, spellLevel, caster, castSource, playerMagicData);
	}

	@Override
	public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
		// The base handler is skipped whenever the helper returns false.
		if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
			super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
		}
	}

	@Override
	public ICastDataSerializable getEmptyCastData() {
		// Blank cast data of the type that onCast attaches to its RecastInstance.
		return new SummonedEntitiesCastData();
	}
}
