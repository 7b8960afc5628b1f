/*
 * Summons one SummonedProwler as an Evocation spell that opens a recast window. When
 * level.f_46443_ is false and the caster has no active recast of this spell, onCast builds the
 * prowler, places it, spawns it and registers it with SummonManager. The registration goes into a
 * SummonedEntitiesCastData, which a new RecastInstance then carries. Later, onRecastFinished
 * passes that data back to SummonManager.recastFinishedHelper. getUniqueInfo shows the percentage
 * from the spell level next to the percentage after caster scaling, and getEmptyCastData supplies
 * the cast-data type the recast stores.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedProwler;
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
public class MediumshipProwlerSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 30 * 60 = 36000. onCast passes this one value both as the summon lifetime to
     * SummonManager.initSummon and as the duration of the RecastInstance, so the summon and the
     * recast window stay in step.
     */
    private static final int SUMMON_TIME = 20 * 30 * 60;

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_sons_of_sins_prowler");

    /**
     * Built once per instance and returned unchanged by getDefaultConfig: max level 5 and a 300
     * second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipProwlerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower  = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() { return 0.8f; }

    @Override
    protected float getSummonHeight() { return 1.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base grows by 10 percent per level and is passed on as a fraction. Level 3 gives 30,
        // sent as 0.30; if uiScaledFinalMultiplier returned 0.45 for that caster, the second value
        // shown would be 45.
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(
                SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0
        );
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
        return Optional.empty();
    }

    /**
     * Fixed at 2 whatever the level or caster, and passed into the RecastInstance that onCast
     * creates.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An active recast for this spell means no new prowler is made on this cast, but
            // execution still falls through to super.onCast below.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                SummonedProwler prowler = new SummonedProwler(level, caster, spellLevel);
                // The path of the school's id is stored on the prowler before it is added to the
                // level.
                prowler.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 spawn = getCastTargetPosition(playerMagicData);
                // getCastTargetPosition can return null. The fallback point is built from the
                // caster's m_146892_ and m_20154_ vectors with the factor 2.
                if (spawn == null) {
                    spawn = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                }
                prowler.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, caster.m_146908_(), 0);

                // Runs after m_7678_ has set the position, because the difficulty argument is
                // looked up at the prowler's m_20183_, which must already be the spawn point.
                prowler.m_6518_((ServerLevelAccessor) level, level.m_6436_(prowler.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                level.m_7967_(prowler);
                // initSummon receives the same summonedEntitiesCastData object that the
                // RecastInstance below carries, which ties this summon to the recast.
                SummonManager.initSummon(caster, prowler, SUMMON_TIME, summonedEntitiesCastData);
                RecastInstance recastInstance = new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData);
                recasts.addRecast(recastInstance, playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished runs only when the helper returns true; on false the base
        // handling is skipped entirely.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns the same cast-data type that onCast stores in its RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
