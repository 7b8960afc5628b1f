/*
 * Summons one SummonedMutantShulker per cast and keeps it bound to a recast window. onCast creates
 * the shulker, positions it at the cast target or ahead of the caster, adds it to the level and
 * registers it with SummonManager. It then records a RecastInstance that shares the same
 * SummonedEntitiesCastData; while that recast is held, casting again spawns nothing.
 * onRecastFinished defers to SummonManager's helper before running the base finish logic, and
 * getUniqueInfo reports the base scaling percentage next to the caster's final one.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantShulker;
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

// 仅生成 MutantShulker（变异潜匿者）
@AutoSpellConfig
public class MediumshipMutantShulkerSpell extends AbstractMediumshipSpell {

    /**
     * Returned by getSpellResource; namespace and path form this spell's identifier.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_mutantmore_shulker");

    // 30 分钟 = 36000 ticks
    private static final int SUMMON_TIME = 36000;

    /**
     * Built once per instance: Ender school resource, levels up to 5, a 300-second cooldown and
     * common as the lowest rarity.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Sets the fields the inherited spell logic reads: 100 base mana plus 15 per level, cast time
     * 30, and base power 1 with no per-level power step.
     */
    public MediumshipMutantShulkerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Summon size handed to AbstractMediumshipSpell, 2.5 wide by 3.0 high.
     */
    @Override
    protected float getSummonWidth() {
        return 2.5f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten percent per level: level 5 gives 50, passed on as 0.50.
        int basePct = spellLevel * 10;
        // SummonScaling receives the school id path and the base fraction and returns the
        // multiplier displayed for this caster.
        double finalMult = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0);
        // Rounded to a whole percent, e.g. a multiplier of 0.623 gives 62.3 and then 62.
        int finalPct = (int) Math.round(finalMult * 100.0);

        // Single tooltip line filled with the base percentage and then the final percentage.
        return List.of(Component.m_237110_(
                "ui.spirit_mediumship.scaling_value",
                basePct,
                finalPct
        ));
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
        return Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    /**
     * Always 2, regardless of level or caster; the RecastInstance in onCast uses this value.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Only when level.f_46443_ is false does the shulker get created and the recast recorded;
        // super.onCast below runs either way.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
            // With a recast for this spell already held, no new shulker is made, so repeated casts
            // cannot stack summons from this spell.
            if (!playerRecasts.hasRecastForSpell(this)) {
                // Shared by initSummon and the RecastInstance, so the recast carries what
                // initSummon stores about the summon.
                SummonedEntitiesCastData cast = new SummonedEntitiesCastData();

                SummonedMutantShulker spawned = new SummonedMutantShulker(level, caster, spellLevel);
                spawned.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 spawnPos = getCastTargetPosition(magicData);
                // Fallback spawn point when there is no cast target: m_146892_ plus m_20154_
                // scaled by 2.0.
                if (spawnPos == null) spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                // The shulker takes caster.m_146908_() and a last angle of 0.
                spawned.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0.0f);
                // The cast to ServerLevelAccessor sits inside the f_46443_ check; spawn
                // finalisation uses MOB_SUMMONED with null extra data and precedes adding the
                // entity.
                spawned.m_6518_((ServerLevelAccessor) level, level.m_6436_(spawned.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(spawned);
                // The same SUMMON_TIME also becomes the recast duration just below.
                SummonManager.initSummon(caster, spawned, SUMMON_TIME, cast);

                playerRecasts.addRecast(new RecastInstance(
                        this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, cast
                ), magicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Base finish logic runs only if the helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // A fresh instance of the type built in onCast, used as the empty form of recast data.
        return new SummonedEntitiesCastData();
    }
}
