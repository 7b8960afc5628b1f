/*
 * Defines a long-cast eldritch spell that summons one SummonedAbyssalCorrupter and ties it to a
 * recast entry. When f_46443_ is false and no recast for this spell exists, onCast tags the summon
 * with the school id, places it, adds it to the level, registers it with SummonManager and then
 * records a two-count recast carrying the summon data. onRecastFinished defers to SummonManager
 * before the base handling. getUniqueInfo turns the level into a base percentage and a
 * caster-scaled final percentage.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.abyssal_corrupter.SummonedAbyssalCorrupter;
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

/** アイアンスペルブック「Mediumship」のスペル実装。 */
@AutoSpellConfig
public class MediumshipAbyssalCorrupterSpell extends AbstractMediumshipSpell {

    /**
     * 36000 ticks. The same value is used as the summon's lifetime and as the recast duration, so
     * the two expire together.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30分

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_abyssal_corrupter");

    /**
     * Sets level 5 as the maximum and a 300-second cooldown, in the eldritch school.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Reports a 0.95 by 2.5 summon size to AbstractMediumshipSpell.
     */
    @Override
    protected float getSummonWidth() { return 0.95f; }

    @Override
    protected float getSummonHeight() { return 2.5f; }

    /**
     * Sets 100 base mana, 15 per level, a fixed spell power of 1 and a castTime of 30.
     */
    public MediumshipAbyssalCorrupterSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Produces a single tooltip line with basePct and the scaled finalPct as arguments.
     */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10;                 // 基準 = 10% × level
        double baseMultiplier = basePct / 100.0;

        // The school id path passed here is the same one onCast stamps onto the summon, so the
        // tooltip and the summon look up the same school.
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), baseMultiplier);
        // Rounds to the nearest percent: a multiplier of 0.334 gives 33.4, then 33.
        int finalPct = (int) Math.round(finalMultiplier * 100.0);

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
        return Optional.of(SoundEvents.f_215750_);
    }

    /**
     * Unlike the chimera spell, this one plays a sound when the cast finishes.
     */
    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_215769_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Every level gets exactly two recasts, and the value is copied into the RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning only takes place when f_46443_ is false. The super call after this block still
        // runs.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // A pending recast blocks a new summon, so repeated casts only reach super.onCast
            // until that recast is gone.
            if (!recasts.hasRecastForSpell(this)) {
                // This object ends up shared by initSummon and the RecastInstance, and
                // onRecastFinished later receives it back.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                SummonedAbyssalCorrupter summon = new SummonedAbyssalCorrupter(level, caster, spellLevel);
                // スクール ID を付与
                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
                // Falls back to the offset below only when no cast target position is stored.
                Vec3 spawnPos = this.getCastTargetPosition(playerMagicData);
                // spawnPos が null の場合は施術者の前方にスポーンさせるフォールバック処理
                if (spawnPos == null) {
                    // Adds the m_20154_ vector scaled by 2.0 to m_146892_.
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                summon.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
                // Runs before m_7967_, with MOB_SUMMONED and two null arguments. The
                // ServerLevelAccessor cast is reached only inside the f_46443_ guard.
                summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summon);
                // Fills summonedEntitiesCastData before addRecast stores it.
                SummonManager.initSummon(caster, summon, SUMMON_TIME, summonedEntitiesCastData);

                // Records the spell id, level, two recasts, SUMMON_TIME, the cast source and the
                // summon data.
                recasts.addRecast(
                        new RecastInstance(
                                this.getSpellId(),
                                spellLevel,
                                this.getRecastCount(spellLevel, caster),
                                SUMMON_TIME,
                                castSource,
                                summonedEntitiesCastData),
                        playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult,
            ICastDataSerializable castDataSerializable) {

        // The base handling runs only if recastFinishedHelper reports true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Must match the SummonedEntitiesCastData type that onCast stores in its recast.
        return new SummonedEntitiesCastData();
    }
    
}
