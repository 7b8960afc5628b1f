package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFAlphaYeti;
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
 * Long-cast summon spell. The Alpha Yeti lives for SUMMON_TIME ticks and the cast leaves two
 * recasts open.
 */
@AutoSpellConfig
public class MediumshipTFAlphaYetiSpell extends AbstractMediumshipSpell {

	/**
	 * The same tick count serves as the summon's lifetime and the recast window.
	 */
	private static final int SUMMON_TIME = 36000;

	private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell",
			"mediumship_twilightforest_alpha_yeti");
	
	private final DefaultConfig defaultConfig = new DefaultConfig()
		.setMinRarity(SpellRarity.COMMON)
		.setSchoolResource(SchoolRegistry.ICE_RESOURCE)
		.setMaxLevel(5)
		.setCooldownSeconds(300)
		.build();

	public MediumshipTFAlphaYetiSpell() {
		this.manaCostPerLevel = 15;
		this.baseSpellPower = 1;
		this.spellPowerPerLevel = 0;
		this.castTime = 30;
		this.baseManaCost = 100;
	}

	@Override
	protected float getSummonWidth() {
		return 2.4F;
	}

	@Override
	protected float getSummonHeight() {
		return 7.2F;
	}

	@Override
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
		// Ten percent per level is the base, so level 5 shows 50%. The second value applies
		// SummonScaling for this caster and the ice school, then rounds to a whole percent.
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
		return Optional.of(SoundEvents.f_11862_);
	}

	@Override
	public Optional<SoundEvent> getCastFinishSound() {
		// Only a start sound plays; the finish is silent.
		return Optional.empty();
	}

	@Override
	public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

	@Override
	public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
		// Client calls skip spawning and go straight to the base handling.
		if (!level.f_46443_) {
			PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
			// A pending recast blocks a second Yeti; only the base handling runs then.
			if (!playerRecasts.hasRecastForSpell(this)) {
				SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
				SummonedTFAlphaYeti entity = new SummonedTFAlphaYeti(level, caster, spellLevel);
				// 记录召唤物所属学派
				entity.setSummonSchoolId(getSchoolType().getId().m_135815_());

				Vec3 spawnPos = getCastTargetPosition(magicData);
				// If the cast has no target position, the fallback point is two units out from the
				// caster.
				if (spawnPos == null) {
					spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
				}
				entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
				entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()),
						MobSpawnType.MOB_SUMMONED, null, null);
				level.m_7967_(entity);

				// initSummon receives summonData before that same object goes into the recast
				// instance.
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
		// The base recast-finished step runs only when the helper reports true.
		if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
			super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
		}
	}

	@Override
	public ICastDataSerializable getEmptyCastData() {
		return new SummonedEntitiesCastData();
	}
}
