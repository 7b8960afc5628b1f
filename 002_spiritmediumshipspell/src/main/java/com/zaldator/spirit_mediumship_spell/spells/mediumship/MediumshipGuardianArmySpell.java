/*
 * Summons a grid of SummonedGuardian entities, one per spell level, when cast with no active
 * recast for this spell, and bundles them into a single RecastInstance. The guardians and the
 * recast share one SummonedEntitiesCastData, which SummonManager.initSummon fills for each
 * guardian before the recast is added. A later cast while that recast is active spawns nothing and
 * only reaches super.onCast. When the recast ends, onRecastFinished hands the stored data to
 * SummonManager.recastFinishedHelper. getUniqueInfo shows the base and scaled multipliers and the
 * summon count for a level.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGuardian;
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
public class MediumshipGuardianArmySpell extends AbstractMediumshipSpell {
	/**
	 * Identifier under the spirit_mediumship_spell namespace, returned by getSpellResource.
	 */
	private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
			"spirit_mediumship_spell",
			"mediumship_minecraft_guardian_army"
	);
	/**
	 * 20 * 60 * 20 = 24000 ticks, or 20 minutes at 20 ticks per second; used both as each
	 * guardian's summon duration and as the recast duration, so the two expire together.
	 */
	private static final int SUMMON_TIME = 20 * 60 * 20;
	/**
	 * Cooldown is 12 * 20 = 240 seconds; the level cap of 10 also caps the guardian count at 10.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig()
			.setMinRarity(SpellRarity.COMMON)
			.setSchoolResource(SchoolRegistry.ICE_RESOURCE)
			.setMaxLevel(10)
			.setCooldownSeconds(12 * 20)
			.build();
	/**
	 * Spell power stays 0 at every level; castTime uses the same 5 * 20 tick-style arithmetic as
	 * SUMMON_TIME, giving 100.
	 */
	public MediumshipGuardianArmySpell() {
		this.manaCostPerLevel = 15;
		this.baseSpellPower = 0;
		this.spellPowerPerLevel = 0;
		this.castTime = 5 * 20;
		this.baseManaCost = 200;
	}
	@Override
	public CastType getCastType() {
		return CastType.LONG;
	}
	@Override
	public DefaultConfig getDefaultConfig() {
		return this.defaultConfig;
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
	/**
	 * Fixed at 2 for every level and passed unchanged into the RecastInstance built in onCast.
	 */
	@Override
	public int getRecastCount(int spellLevel, LivingEntity caster) {
		return 2;
	}
	/**
	 * The widest footprint reported to AbstractMediumshipSpell among these spells, matching a
	 * spread-out group rather than one mob.
	 */
	@Override
	protected float getSummonWidth() {
		return 6.0F;
	}
	@Override
	protected float getSummonHeight() {
		return 3.0F;
	}
	@Override
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
		// For example, if guardianArmyMultiplier returned 0.35, the tooltip would show 35; uiMul
		// is rounded the same way after SummonScaling applies the caster's school id path.
		double baseMul = SummonedGuardian.guardianArmyMultiplier(spellLevel);
		double uiMul = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), baseMul);
		// The second line prints spellLevel as the count, which equals the spawned number for
		// levels of 1 and up.
		return List.of(
				Component.m_237110_(
						"ui.spirit_mediumship.scaling_value",
						(int) Math.round(baseMul * 100.0),
						(int) Math.round(uiMul * 100.0)
				),
				Component.m_237110_(
						"ui.spirit_mediumship.summon_count",
						spellLevel
				)
		);
	}
	@Override
	public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
		if (!level.f_46443_) {
			var recasts = playerMagicData.getPlayerRecasts();
			// An existing recast means the guardians from an earlier cast are still tracked, so no
			// new ones are spawned.
			if (!recasts.hasRecastForSpell(this)) {
				SummonedEntitiesCastData summonedEntities = new SummonedEntitiesCastData();
				Vec3 targetPos = getCastTargetPosition(playerMagicData);
				// Without a cast target, the spawn centre falls back to a point derived from the
				// caster, scaled by 3.0.
				if (targetPos == null) {
					targetPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));
				}
				// Clamping to at least 1 ensures a level of 0 or below still summons one guardian.
				int guardianCount = Math.max(1, spellLevel);
				// Guardians are laid out in a grid of at most four columns around the target position
				int columns = Math.min(guardianCount, 4);
				// Trace with 8 guardians: columns is 4, so index 5 lands at row 1, column 1,
				// giving offsetX (1 - 1.5) * 2.5 = -1.25 and offsetZ 1.25.
				for (int i = 0; i < guardianCount; i++) {
					int row = i / columns;
					int col = i % columns;
					// Columns are centred on the target at 2.5 block spacing; four columns sit at
					// -3.75, -1.25, 1.25 and 3.75.
					double offsetX = (col - (columns - 1) / 2.0) * 2.5;
					// Rows are centred too, a partial last row counting as a row; with 8
					// guardians that is 2 rows at -1.25 and 1.25.
					double offsetZ = (row - (((guardianCount + columns - 1) / columns) - 1) / 2.0) * 2.5;
					Vec3 spawnPos = targetPos.m_82520_(offsetX, 0.0, offsetZ);
					// Each guardian gets this spell's level and school id, so its scaling can be
					// resolved later.
					SummonedGuardian guardian = new SummonedGuardian(level, caster, spellLevel);
					guardian.setSummonSchoolId(getSchoolType().getId().m_135815_());
					// The guardian is positioned before m_6518_ because the m_6436_ lookup reads
					// guardian.m_20183_().
					guardian.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0.0f);
					guardian.m_6518_((ServerLevelAccessor) level, level.m_6436_(guardian.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					level.m_7967_(guardian);
					// Registers the guardian with the shared summonedEntities, so the single
					// recast below covers every guardian from the loop.
					SummonManager.initSummon(caster, guardian, SUMMON_TIME, summonedEntities);
				}

				// Built only after the loop, so the cast data already holds all guardians when the
				// recast is stored.
				recasts.addRecast(
						new RecastInstance(
								this.getSpellId(),
								spellLevel,
                                getRecastCount(spellLevel, caster),
								SUMMON_TIME,
								castSource,
								summonedEntities
						),
						playerMagicData
				);
			}
		}
		// Runs on every path, including casts that spawned nothing.
		super.onCast(level, spellLevel, caster, castSource, playerMagicData);
	}


	@Override
	public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
		// The parent handling runs only when the helper returns true.
		if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
			super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
		}
	}
	@Override
	public ICastDataSerializable getEmptyCastData() {
		// A fresh instance of the same type onCast fills, so stored recast data can be read back
		// into it.
		return new SummonedEntitiesCastData();
	}

}
