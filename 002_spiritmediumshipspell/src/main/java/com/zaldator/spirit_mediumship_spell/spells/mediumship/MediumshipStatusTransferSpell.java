package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.spells.target_area.TargetedAreaEntity;
import io.redspace.ironsspellbooks.spells.EntityCastData;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Long-cast spell that copies the caster's current effects onto its own summons and owned pets
 * within range, at a share of each effect's duration. It then removes those effects from the
 * caster.
 */
@AutoSpellConfig
public class MediumshipStatusTransferSpell extends AbstractMediumshipSpell {

	private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell",
			"mediumship_status_transfer");

	private final DefaultConfig defaultConfig = new DefaultConfig()
		.setMinRarity(SpellRarity.COMMON)
		.setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
		.setMaxLevel(8)
		.setCooldownSeconds(10)
		.build();

	public MediumshipStatusTransferSpell() {
		this.manaCostPerLevel = 10;
		this.baseSpellPower = 1;
		this.spellPowerPerLevel = 0;
		this.castTime = 40;
		this.baseManaCost = 50;
	}

	@Override
	protected float getSummonWidth() {
		return 1.0F;
	}

	@Override
	protected float getSummonHeight() {
		return 1.0F;
	}

	@Override
	public Vector3f getTargetingColor() {
		return new Vector3f(0.3f, 0.8f, 0.3f);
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
	public int getSpellCooldown() {
		return 200;
	}

	@Override
	public boolean allowLooting() {
		return true;
	}

	@Override
	public boolean allowCrafting() {
		return true;
	}

	@Override
	public Optional<SoundEvent> getCastFinishSound() {
		return Optional.of(SoundEvents.f_11887_);
	}

	@Override
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
		int radius = getRadius(spellLevel);
		// This is getTransferRatio shown as a percentage. At level 3, 20 + 30 gives 50%.
		int transferPct = 20 + spellLevel * 10;
		return List.of(
				Component.m_237110_("ui.irons_spellbooks.radius", radius),
				Component.m_237113_(transferPct + "% 状态转移倍率")
		);
	}

	/**
	 * The radius grows one block per level: level 1 gives 9 and the max level 8 gives 16.
	 */
	private int getRadius(int spellLevel) {
		return 8 + spellLevel;
	}

	/**
	 * At level 8 this reaches 1.0, so at max level transferred effects keep their full duration.
	 */
	private float getTransferRatio(int spellLevel) {
		return 0.2f + 0.1f * spellLevel;
	}

	/**
	 * Always returns true, so this check never blocks the cast. Off the server no marker exists
	 * and the cast data holds null.
	 */
	@Override
	public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
	    int radius = getRadius(spellLevel);
	    var casterPos = entity.m_20182_();
	    var e = getSelfAreaEntity(level, entity, playerMagicData, casterPos, radius);
	    if (e != null) {
			e.m_7678_(casterPos.f_82479_, casterPos.f_82480_ + 0.05, casterPos.f_82481_, 0, 0);
		}
	    playerMagicData.setAdditionalCastData(new EntityCastData(e));
	    return true;
	}
	
	/**
	 * A live marker from the previous cast data is reused and resized. Otherwise a new one is
	 * created only on a ServerLevel; on any other level this returns null.
	 */
	private TargetedAreaEntity getSelfAreaEntity(Level level, LivingEntity caster, MagicData magicData, Vec3 pos, float radius) {
		var existing = magicData.getAdditionalCastData();
		if (existing instanceof EntityCastData ecd) {
			var e = ecd.getCastingEntity();
			if (e instanceof TargetedAreaEntity area && area.m_6084_()) {
				area.setRadius(radius);
				return area;
			}
		}
		if (level instanceof ServerLevel) {
			return TargetedAreaEntity.createTargetAreaEntity(level, pos, radius, Utils.packRGB(getTargetingColor()));
		}
		return null;
	}

	@Override
	public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
	    if (!(level instanceof ServerLevel serverLevel)) {
			super.onCast(level, spellLevel, caster, castSource, magicData);
			return;
		}

	    int radius = getRadius(spellLevel);
	    float ratio = getTransferRatio(spellLevel);
	    // Effects with infinite duration (-1) count as this many ticks. At ratio 0.5 they transfer
	    // as 864000 ticks.
	    int maxDuration = 1728000;

	    // The effects are copied into a separate list because the caster's own effects are removed
	    // further down.
	    List<MobEffectInstance> effectsToTransfer = new ArrayList<>();
	    for (MobEffectInstance instance : caster.m_21220_()) {
	        effectsToTransfer.add(new MobEffectInstance(instance));
	    }

	    // With no effects to move, the caster loses nothing and only the base handling runs.
	    if (effectsToTransfer.isEmpty()) {
			super.onCast(level, spellLevel, caster, castSource, magicData);
			return;
		}

	    // The search area is a cube around the caster's block with half-width radius, not a
	    // sphere.
	    AABB area = new AABB(caster.m_20183_()).m_82400_(radius);
	    List<LivingEntity> summons = level.m_6443_(LivingEntity.class, area, e -> {
	        if (!e.m_6084_()) return false;
	        if (e instanceof IMagicSummon summon && caster.equals(summon.getSummoner())) return true;
	        return e instanceof OwnableEntity ownable && caster.equals(ownable.m_269323_());
	    });

	    // With no summons or pets in range, the caster keeps every effect.
	    if (summons.isEmpty()) {
			super.onCast(level, spellLevel, caster, castSource, magicData);
			return;
		}

	    // Every target gets the full set of effects; durations are not divided among targets.
	    for (LivingEntity summon : summons) {
	        for (MobEffectInstance original : effectsToTransfer) {
	            var effect = original.m_19544_();
	            int originalDuration = original.m_19557_();
	            // 无限时长按上限处理
	            if (originalDuration == -1) {
					originalDuration = maxDuration;
				}
	            // The float product is truncated. For example, 3 ticks at ratio 0.3 gives 0, and
	            // that effect is skipped.
	            int transferredDuration = (int) Math.min(originalDuration * ratio, maxDuration);
	            if (transferredDuration <= 0) continue;
	            // The original's level value is passed on unchanged.
	            int amplifier = original.m_19564_();
	            addEffect(summon, effect, transferredDuration, amplifier);
	        }
	        serverLevel.m_8767_(ParticleTypes.f_123748_, summon.m_20185_(), summon.m_20186_() + summon.m_20206_() * 0.8, summon.m_20189_(),
	                8, 0.3, 0.3, 0.3, 0.05);
	    }

	    // This runs after all targets are served. It removes every copied effect, including those
	    // skipped as zero-length.
	    for (MobEffectInstance instance : effectsToTransfer) {
	        caster.m_21195_(instance.m_19544_());
	    }
	    serverLevel.m_8767_(ParticleTypes.f_123771_, caster.m_20185_(), caster.m_20186_() + 1.0, caster.m_20189_(),
	            20, 0.5, 0.5, 0.5, 0.05);

	    super.onCast(level, spellLevel, caster, castSource, magicData);
	}

    /**
     * Builds a new instance for each call, so no two targets share the same effect object.
     */
    public static void addEffect(LivingEntity li, MobEffect effect, int time, int level) {
        MobEffectInstance newEffectInstance = new MobEffectInstance(effect, time, level);
        li.m_7292_(newEffectInstance);
        // 免疫白名单
        if (!EntityType.m_20613_(li.m_6095_()).toString().equals("eeeabsmobs:immortal") && !li.m_21023_(effect)) {
            li.m_21221_().put(effect, newEffectInstance);
        }
    }
}
