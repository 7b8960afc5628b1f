/*
 * Casts a long-cast fire-school spell that summons one SummonedAnkaPurgatoriteFlower and binds it
 * to a recast window. onCast spawns the flower on the server only while no recast for this spell
 * is pending; in every case it then runs the base onCast. The spawn places the entity, prepares it
 * with MobSpawnType.MOB_SUMMONED and adds it to the level. It then registers the flower with
 * SummonManager and records a RecastInstance that shares one SummonedEntitiesCastData. Recast
 * completion goes through SummonManager.recastFinishedHelper, which gates the base handler, and
 * getUniqueInfo reports a level-based and a caster-scaled percentage.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.anka_mobs.SummonedAnkaPurgatoriteFlower;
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
 * Mediumship Summon: Purgatorite Flower
 */
@AutoSpellConfig
public class MediumshipAnkaPurgatoriteFlowerSpell extends AbstractMediumshipSpell {

	/**
	 * Identifier returned by getSpellResource, under the spirit_mediumship_spell namespace.
	 */
	private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ankamobs_purgatorite_flower");

	/**
	 * Defaults returned by getDefaultConfig: common minimum rarity, fire school resource, levels 1
	 * to 5 and a 300 second cooldown.
	 */
	private final DefaultConfig defaultConfig = new DefaultConfig()
			.setMinRarity(SpellRarity.COMMON)
			.setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
			.setMaxLevel(5)
			.setCooldownSeconds(300)
			.build();

	/**
	 * Evaluates to 36000 and serves both as the summon lifetime passed to initSummon and as the
	 * recast window length.
	 */
	private static final int SUMMON_TIME = 180 * 20 * 10;

	/**
	 * With spellPowerPerLevel at 0 the spell power is 1 at every level, and castTime 30 applies to
	 * the LONG cast.
	 */
	public MediumshipAnkaPurgatoriteFlowerSpell() {
		this.manaCostPerLevel = 15;
		this.baseSpellPower = 1;
		this.spellPowerPerLevel = 0;
		this.castTime = 30;
		this.baseManaCost = 100;
	}

	/**
	 * The flower's footprint is declared as 2.25 wide by 4.0 tall, the same size as the Ancient
	 * Wraith spell uses.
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
		// basePct grows by 10 per level, so level 5 gives 50 and is passed on as 0.50.
		int basePct = spellLevel * 10; // 1级静态值10%，5级上限50%
		// The returned multiplier is turned back into a whole percentage, so a result of 0.618 is
		// shown as 62.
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
		return Optional.of(SoundEvents.f_11936_);
	}

	@Override
	public Optional<SoundEvent> getCastFinishSound() {
		return Optional.of(SoundEvents.f_11937_);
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
		// Constant 2, independent of level and caster. onCast copies it into the RecastInstance.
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
		// Nothing is spawned or recorded unless level.f_46443_ is false.
		if (!level.f_46443_) {
			PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
			// While a recast for this spell is still pending, no second flower is created.
			if (!recasts.hasRecastForSpell(this)) {
				SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

				// 创建并配置召唤物
				SummonedAnkaPurgatoriteFlower summon = new SummonedAnkaPurgatoriteFlower(level, caster, spellLevel);
				// Tags the summon with the school id path, the key also used for the tooltip
				// scaling.
				summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
				// A null target position falls back to a point computed from the caster, scaled by
				// 2.0.
				Vec3 targetPos2 = this.getCastTargetPosition(playerMagicData);
				if (targetPos2 == null) {
					targetPos2 = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0D));
				}
				// Must come before the spawn preparation, which takes its argument from
				// summon.m_20183_().
				summon.m_7678_(targetPos2.f_82479_, targetPos2.f_82480_, targetPos2.f_82481_, caster.m_146908_(), 0.0F);
	
				summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// The flower is in the level before SummonManager.initSummon ties it to the caster
				// and the cast data.
				level.m_7967_(summon);

				// Fills the shared cast data that the RecastInstance below also holds.
				SummonManager.initSummon(caster, summon, SUMMON_TIME, summonedEntitiesCastData);

				// Registers 2 recasts over a SUMMON_TIME window, carrying the data object
				// initSummon just received.
				recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
			}
		}

		// Always reached, so the base cast logic runs even when the summon step was skipped.
		super.onCast(level, spellLevel, caster, castSource, playerMagicData);
	}

	/**
	 * 通知召唤物施法结束。
	 */
	@Override
	public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
		// The base onRecastFinished is called only when the helper reports true.
		if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
			super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
		}
	}

	@Override
	public ICastDataSerializable getEmptyCastData() {
		// Fresh SummonedEntitiesCastData, matching the type that onCast stores in the recast.
		return new SummonedEntitiesCastData();
	}
}
