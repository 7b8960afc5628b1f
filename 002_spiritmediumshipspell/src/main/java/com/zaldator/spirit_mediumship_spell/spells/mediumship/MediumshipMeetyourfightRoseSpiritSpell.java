/*
 * Defines a long-cast nature spell. On a cast where the level flag is false and no recast is
 * pending, it spawns a batch of SummonedRoseSpirit mobs in a grid around a target point and opens
 * a two-use recast that tracks them. The spirit count comes from SummonScaling.eliteSummonCount,
 * and the heal and attack intervals are read from SummonConfig at cast time. Every spirit is
 * registered in one shared SummonedEntitiesCastData, which is stored in the RecastInstance;
 * getEmptyCastData supplies the same type, and onRecastFinished hands off to the parent only when
 * SummonManager's helper returns true. getUniqueInfo derives its tooltip lines from the same
 * helpers and config.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedRoseSpirit;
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
public class MediumshipMeetyourfightRoseSpiritSpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_meetyourfight_rose_spirit");
    private final DefaultConfig defaultConfig;

    /**
     * 20 * 60 * 30 = 36000, passed both to initSummon and to the RecastInstance, so the summons
     * and the recast window share one length.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    public MediumshipMeetyourfightRoseSpiritSpell() {
        this.defaultConfig = new DefaultConfig()
                .setMinRarity(SpellRarity.COMMON)
                .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
                .setMaxLevel(5)
                .setCooldownSeconds(240)
                .build();

        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 50;
        this.baseManaCost = 60 * 2;
    }

    @Override protected float getSummonWidth() { return 3.0f; }
    @Override protected float getSummonHeight() { return 2.0f; }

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

    /**
     * A constant 2 for every level and caster; onCast reads it back when it builds the
     * RecastInstance.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Uses the elite level multiplier, not the standard one the Rosalyne spell uses, for both
        // the raw and the adjusted percentage.
        int basePct = (int) Math.round(SummonScaling.eliteLevelMultiplier(spellLevel) * 100.0);
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), SummonScaling.eliteLevelMultiplier(spellLevel));
        int finalPct = (int) Math.round(finalMultiplier * 100.0);
        // The heal shown is 0.1 per level times the caster's scaling, capped by config. At level 3
        // with scaling 1.5 it is 0.1 * 3 * 1.5 = 0.45, printed as "0.45" unless
        // ROSE_SPIRIT_HEAL_CAP_PERCENT is smaller.
        double capPct = SummonConfig.ROSE_SPIRIT_HEAL_CAP_PERCENT.get();
        // With no caster the scaling is 1.0. Otherwise the adjusted multiplier for a base of 1.0
        // is floored at 0.01, so the heal value never reaches zero or goes negative.
        double scaling = (caster != null) ? Math.max(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), 1.0), 0.01) : 1.0;
        double healPct = Math.min(capPct, 0.1 * spellLevel * scaling);
        // The configured interval is divided by 20 for display, so 50 shows as "2.5".
        double seconds = SummonConfig.ROSE_SPIRIT_HEAL_INTERVAL.get() / 20.0;
        // The same count function that onCast uses, so the tooltip matches the number of spirits
        // spawned.
        int count = SummonScaling.eliteSummonCount(this, spellLevel);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", count),
                Component.m_237110_("ui.spirit_mediumship.rose_spirit_heal", String.format("%.1f", seconds), String.format("%.2f", healPct))
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning runs only when this level flag is false and the caster has no open recast for
        // this spell. In every case the method then falls through to super.onCast.
        if (!level.f_46443_) {
            if (!playerMagicData.getPlayerRecasts().hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                // When the magic data holds no target position, a fallback point is computed from
                // two caster vectors, the second scaled by 3.0.
                Vec3 targetPosition = getCastTargetPosition(playerMagicData);
                if (targetPosition == null) {
                    targetPosition = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));
                }
                // Both intervals are read once per cast and passed to every spirit in the batch.
                int healInterval = SummonConfig.ROSE_SPIRIT_HEAL_INTERVAL.get();
                int attackInterval = SummonConfig.ROSE_SPIRIT_ATTACK_INTERVAL.get();
                int count = SummonScaling.eliteSummonCount(this, spellLevel);
                for (int i = 0; i < count; i++) {
                    // rows of three, spaced two blocks apart
                    Vec3 pos = targetPosition.m_82520_((i % 3 - 1) * 2.0, 0.0, (i / 3) * 2.0);
                    SummonedRoseSpirit spirit = new SummonedRoseSpirit(level, caster, spellLevel, null, healInterval, attackInterval);
                    spirit.setSummonSchoolId(getSchoolType().getId().m_135815_());
                    // Spaces the spirits evenly around a full circle, so a count of 3 gives angles
                    // 0, 2π/3 and 4π/3; Math.max keeps the divisor at least 1.
                    spirit.setOrbitAngleOffset((float) (i * (Math.PI * 2.0) / Math.max(1, count)));
                    // Runs after the school id is set and before the spirit is positioned and
                    // spawned.
                    spirit.scaleAttributesForSpellLevel();
                    spirit.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0.0f);
                    // Finishes the spawn as MOB_SUMMONED with both trailing arguments null; the
                    // cast requires the level to be a ServerLevelAccessor.
                    spirit.m_6518_((ServerLevelAccessor) level, level.m_6436_(spirit.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    level.m_7967_(spirit);
                    // Each spirit is added to the same cast data, so one recast entry covers the
                    // whole batch.
                    SummonManager.initSummon(caster, spirit, SUMMON_TIME, summonedEntitiesCastData);
                }
                // Added after the loop, so the stored cast data already holds every spirit from
                // this cast.
                playerMagicData.getPlayerRecasts().addRecast(
                        new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData),
                        playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's finishing logic runs only when SummonManager's helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // A fresh, empty instance of the cast-data type that onCast stores in the recast.
        return new SummonedEntitiesCastData();
    }
}
