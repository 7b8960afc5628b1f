/*
 * Casts a long-cast blood-school spell that summons one SummonedAnkaAncientWraith and ties it to a
 * recast window. On the server side, onCast spawns the entity only when the caster's PlayerRecasts
 * holds no recast for this spell; in every case it then runs the base onCast. One
 * SummonedEntitiesCastData object is handed both to SummonManager.initSummon and to the new
 * RecastInstance. onRecastFinished asks SummonManager.recastFinishedHelper first and defers to the
 * base class only on true. getUniqueInfo turns the spell level into a base percentage and a
 * caster-scaled percentage for the tooltip.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.anka_mobs.SummonedAnkaAncientWraith;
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

/**
 * Mediumship Summon: Ancient Wraith
 */
@AutoSpellConfig
public class MediumshipAnkaAncientWraithSpell extends AbstractMediumshipSpell {

	/**
	 * Identifier returned by getSpellResource, under the spirit_mediumship_spell namespace.
	 */
	private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ankamobs_ancient_wraith");

	/**
	 * Defaults returned by getDefaultConfig: common minimum rarity, blood school resource, levels
	 * 1 to 5 and a 300 second cooldown.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig()
			.setMinRarity(SpellRarity.COMMON)
			.setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
			.setMaxLevel(5)
			.setCooldownSeconds(300)
			.build();

	/**
	 * Evaluates to 36000. The same number is the summon lifetime given to SummonManager.initSummon
	 * and the recast window given to RecastInstance, so changing it moves both.
	 */
	private static final int SUMMON_TIME = 180 * 20 * 10;

	/**
	 * Spell power stays flat at 1 on every level because spellPowerPerLevel is 0, and castTime 30
	 * applies to this LONG cast.
	 */
	public MediumshipAnkaAncientWraithSpell() {
		this.manaCostPerLevel = 15;
		this.baseSpellPower = 1;
		this.spellPowerPerLevel = 0;
		this.castTime = 30;
		this.baseManaCost = 100;
	}

	/**
	 * Footprint of 2.25 wide by 4.0 tall, well above the 0.6 by 1.8 that the Apostle spell uses.
	 */
	@Override
	protected float getSummonWidth() {
		return 2.25F;
	}

	@Override
	protected float getSummonHeight() {
		return 4.0F;
	}

	/**
	 * 法术详细信息
	 */
	@Override
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
		// Level 3 gives basePct 30, which is passed on as the fraction 0.30.
		int basePct = spellLevel * 10; // 1级静态值10%，5级上限50%
		// The SummonScaling multiplier, keyed by the school id path, is scaled back to a
		// percentage and rounded, so a returned 0.452 shows as 45.
		int finalPct = (int) Math.round(SummonScaling
				.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
		return List.of(Component
				.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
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
		return Optional.of(SoundEvents.f_12363_);
	}

	@Override
	public Optional<SoundEvent> getCastFinishSound() {
		return Optional.of(SoundEvents.f_12357_);
	}

	/**
	 * 返回召唤物可用的施法次数。
	 *
	 * @param spellLevel 法术等级。
	 * @param entity     触发法术的实体。
	 * @return 可用的施法次数。
	 */
	@Override
	public int getRecastCount(int spellLevel, LivingEntity entity) {
		// Fixed at 2 whatever the level or caster, and stored in the RecastInstance that onCast
		// builds.
		return 2;
	}

	/**
	 * 执行法术逻辑。
	 *
	 * @param level       世界。
	 * @param spellLevel  法术等级。
	 * @param caster      触发法术的实体。
	 * @param playerMagicData 玩家魔法数据。
	 */
	@Override
	public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
		// Spawning and recast bookkeeping happen only when level.f_46443_ is false.
		if (!level.f_46443_) {
			PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
			// A pending recast for this spell blocks a new summon, so casting again inside the
			// window does not add a second wraith.
			if (!recasts.hasRecastForSpell(this)) {
				SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

				// 创建并配置召唤物
				SummonedAnkaAncientWraith summon = new SummonedAnkaAncientWraith(level, caster, spellLevel);

				// Stores the same school id path that getUniqueInfo passes to SummonScaling.
				summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
				Vec3 targetPos = this.getCastTargetPosition(playerMagicData);
				// When getCastTargetPosition yields null, the fallback point is built from the
				// caster's own vectors with a scale of 2.0.
				if (targetPos == null) {
					targetPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0D));
				}
				// The position must be set before the next call, whose argument is derived from
				// summon.m_20183_().
				summon.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, caster.m_146908_(), 0.0F);
	
				summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// The entity is added to the level before SummonManager.initSummon links it to the
				// caster and the cast data.
				level.m_7967_(summon);

				SummonManager.initSummon(caster, summon, SUMMON_TIME, summonedEntitiesCastData);

				// The recast carries the same data object that initSummon just received, with 2
				// recasts and a SUMMON_TIME window.
				recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
			}
		}

		// Runs whether or not a summon was created, including when a recast was already pending.
		super.onCast(level, spellLevel, caster, castSource, playerMagicData);
	}

	/**
	 * 通知召唤物施法结束。
	 */
	@Override
	public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
		// A false result from the helper skips the base onRecastFinished entirely.
		if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
			super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
		}
	}

	@Override
	public ICastDataSerializable getEmptyCastData() {
		// A blank instance of the same type that onCast stores in its RecastInstance.
		return new SummonedEntitiesCastData();
	}
}
