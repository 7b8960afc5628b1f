/*
 * Summons a single SummonedSkeletosaurus when no recast for this spell is active. It positions the
 * mob at the cast target or a fallback point, runs the spawn call, adds it to the level and
 * registers it with SummonManager for SUMMON_TIME. A recast holding the same
 * SummonedEntitiesCastData is then added. getUniqueInfo shows a level-based percentage beside the
 * caster-adjusted one.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedSkeletosaurus;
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
public class MediumshipSkeletosaurusSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath(
                    "spirit_mediumship_spell", "mediumship_legendarymonsters_skeletosaurus"
            );

    /**
     * Holy school, up to level 5, with a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 20 * 60 * 30 = 36000, used as both the summon duration and the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Mana works out to 100 + 15 per level, for example 130 at level 2. Spell power is a flat 1,
     * and the cast takes 30.
     */
    public MediumshipSkeletosaurusSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower   = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override protected float getSummonWidth() { return 3.0f; }
    @Override protected float getSummonHeight() { return 3.5f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base percent is ten per level: level 3 gives 30, which is passed to
        // uiScaledFinalMultiplier as 0.30. The caster-adjusted result is rounded back to a whole
        // percent.
        int basePct = spellLevel * 10;
        double basePctF = basePct / 100.0;
        double uiFinal = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePctF);
        int finalPct = (int)Math.round(uiFinal * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }

    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11936_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11937_); }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Two recasts at every level.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning happens only while this level flag is clear, matching the ServerLevelAccessor
        // cast below.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // When a recast is already active, no new mob is created and only super.onCast runs.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
                SummonedSkeletosaurus entity = new SummonedSkeletosaurus(level, caster, spellLevel);
                entity.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                // Without a target position, the fallback point is one caster vector plus a second
                // one scaled by 2.
                if (spawnPos == null) spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));

                // Position and yaw are set first, because the spawn call reads the mob's block
                // position.
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);

                level.m_7967_(entity);
                // The summon and the recast share summonData and SUMMON_TIME, so both end on the
                // same schedule.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonData);
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonData), playerMagicData);
            }
        }
        // Always runs, including when nothing was spawned.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent finish logic runs only when the SummonManager helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Matches the SummonedEntitiesCastData type that onCast stores in the recast.
        return new SummonedEntitiesCastData();
    }
}
