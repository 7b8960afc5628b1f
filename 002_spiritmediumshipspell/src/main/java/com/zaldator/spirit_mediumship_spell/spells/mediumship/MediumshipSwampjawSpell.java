package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedSwampjaw;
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
 * Long-cast summon spell. The Swampjaw lives for SUMMON_TIME ticks and the cast leaves two recasts
 * open.
 */
@AutoSpellConfig
public class MediumshipSwampjawSpell extends AbstractMediumshipSpell {

	/**
	 * This value sets both the summon's lifetime and the recast window, so the two last equally
	 * long.
	 */
	private static final int SUMMON_TIME = 36000;

	private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell",
			"mediumship_meetyourfight_swampjaw");
	
	private final DefaultConfig defaultConfig = new DefaultConfig()
		.setMinRarity(SpellRarity.COMMON)
		.setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
		.setMaxLevel(5)
		.setCooldownSeconds(300)
		.build();

	public MediumshipSwampjawSpell() {
		this.manaCostPerLevel = 15;
		this.baseSpellPower = 1;
		this.spellPowerPerLevel = 0;
		this.castTime = 30;
		this.baseManaCost = 100;
	}

	@Override
	protected float getSummonWidth() {
		return 1.75F;
	}

	@Override
	protected float getSummonHeight() {
		return 2.5F;
	}

	@Override
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
		// The base is 10% per level, so level 5 gives 50%. finalPct is that fraction after
		// SummonScaling for this caster and school, rounded to a whole percent.
		int basePct = spellLevel * 10;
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
        return 2;
    }

	@Override
	public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
		// Spawning happens only on the server. The client only runs the base handling.
		if (!level.f_46443_) {
			PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
			// While a recast of this spell is pending, casting again spawns nothing.
			if (!playerRecasts.hasRecastForSpell(this)) {
				SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
				SummonedSwampjaw entity = new SummonedSwampjaw(level, caster, spellLevel);
				// 记录召唤物所属学派
				entity.setSummonSchoolId(getSchoolType().getId().m_135815_());

				Vec3 spawnPos = getCastTargetPosition(magicData);
				// With no target position, the summon appears two units out from the caster.
				if (spawnPos == null) {
					spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
				}
				entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
				entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()),
						MobSpawnType.MOB_SUMMONED, null, null);
				level.m_7967_(entity);

				// summonData goes through initSummon before it is stored in the recast instance.
				SummonManager.initSummon(caster, entity, SUMMON_TIME, summonData);

				playerRecasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster),
						SUMMON_TIME, castSource, summonData), magicData);
			}
		}
		super.onCast(level, spellLevel, caster, castSource, magicData);
	}

	@Override
	public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult,
			ICastDataSerializable castDataSerializable) {
		// Base recast handling runs only when the helper returns true.
		if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
			super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
		}
	}

	@Override
	public ICastDataSerializable getEmptyCastData() {
		return new SummonedEntitiesCastData();
	}
}
