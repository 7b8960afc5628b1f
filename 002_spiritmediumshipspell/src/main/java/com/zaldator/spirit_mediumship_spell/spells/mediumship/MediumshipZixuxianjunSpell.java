/*
 * Defines a long-cast Nature-school summon spell that places one SummonedZixuxianjun near the cast
 * target and keeps it for SUMMON_TIME. onCast creates a fresh SummonedEntitiesCastData and hands
 * that same instance to SummonManager.initSummon and to a new RecastInstance, so the summon and
 * its recast share one piece of state. onRecastFinished later passes that data back through
 * SummonManager.recastFinishedHelper. getEmptyCastData supplies the same data type for the recast
 * system. getUniqueInfo only builds tooltip text from the level and the caster's scaling and plays
 * no part in spawning.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedZixuxianjun;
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
public class MediumshipZixuxianjunSpell extends AbstractMediumshipSpell {
    /**
     * Built once per spell instance and returned by getDefaultConfig, so every call sees the same
     * config object.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300D)
            .build();

    /**
     * 20 * 60 * 30 = 36000. The same value is passed as the summon duration to initSummon and as
     * the duration of the RecastInstance, so both get the same length.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Cost and timing fields are read by the inherited spell code. castTime 30 applies to the LONG
     * cast type returned below.
     */
    public MediumshipZixuxianjunSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Size values reported to AbstractMediumshipSpell for this single summon.
     */
    @Override protected float getSummonWidth() { return 2.5f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    // UI：基础百分比 basePct = level×10，最终百分比由 SummonScaling 按施法者缩放
    @Override
    public List<MutableComponent> getUniqueInfo(int level, LivingEntity caster) {
        int basePct = level * 10;
        // Example: level 3 gives basePct 30, so 0.3 is passed to uiScaledFinalMultiplier along
        // with the school id path. If that call returns 0.45, finalPct rounds to 45, and both
        // numbers fill the scaling_value text.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(
                caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
        );
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() {
        return ResourceLocation.fromNamespaceAndPath(
                "spirit_mediumship_spell",
                "mediumship_splendour_ablaze_epoch_zixuxianjun"
        );
    }
    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11898_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11897_); }
    /**
     * Fixed at 2 for every level and caster. onCast reads this value back when it builds the
     * RecastInstance.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Summoning runs only when f_46443_ is false. Otherwise only super.onCast runs.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast of this spell is still held, no new entity or recast is created, so
            // repeated casts do not stack summons. Control goes straight to super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();

                // The caster and the spell level go into the constructor, and the school id is set
                // right after, before the entity is placed or registered.
                SummonedZixuxianjun zixu = new SummonedZixuxianjun(level, entity, spellLevel);
                // 标记魔法学派
                zixu.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // getCastTargetPosition may return null. The next line then falls back to a point
                // built from the caster with a vector scaled by 2.
                Vec3 spawn = getCastTargetPosition(playerMagicData);
                if (spawn == null) spawn = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2));
                zixu.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, entity.m_146908_(), 0f);
                // Position and yaw are set first, so the block data passed to m_6518_ comes from
                // zixu.m_20183_() at the spawn point.
                zixu.m_6518_((ServerLevelAccessor) level, level.m_6436_(zixu.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                level.m_7967_(zixu);

                // initSummon receives the same castData that the RecastInstance below stores,
                // which links this entity to that recast.
                io.redspace.ironsspellbooks.capabilities.magic.SummonManager.initSummon(entity, zixu, SUMMON_TIME, castData);
                // The recast stores the count from getRecastCount, the duration SUMMON_TIME, the
                // cast source and the shared castData.
                recasts.addRecast(
                        new RecastInstance(getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, castData),
                        playerMagicData
                );
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished runs only when recastFinishedHelper returns true. Otherwise the
        // base handling is skipped.
        if (io.redspace.ironsspellbooks.capabilities.magic.SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    /**
     * Returns the same data type that onCast creates, so the empty instance matches what
     * initSummon and the recast are given.
     */
    @Override public io.redspace.ironsspellbooks.api.spells.ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
