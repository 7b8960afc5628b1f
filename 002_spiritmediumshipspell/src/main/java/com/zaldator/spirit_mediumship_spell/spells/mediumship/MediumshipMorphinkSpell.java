/*
 * Defines a long-cast evocation spell that spawns one SummonedMorphink, but only when the level
 * flag is false and the caster has no pending recast for it. It then opens a two-use recast that
 * tracks the summon for SUMMON_TIME. The steps run in a fixed order: set the school id, place the
 * summon at the target point or a caster-based fallback, finish it as MOB_SUMMONED, add it to the
 * level, register it in the cast data, and store that data in the RecastInstance. onRecastFinished
 * and getEmptyCastData work with that same cast-data type, and getUniqueInfo shows a linear
 * 10-percent-per-level value next to the caster-adjusted one.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedMorphink;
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
public class MediumshipMorphinkSpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_theinkarena_morphink");
    private final DefaultConfig defaultConfig;

    /**
     * 36000 (20 * 60 * 30), shared by initSummon and the RecastInstance so the summon and the
     * recast last the same length.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * A base cost of 100 (written as 50 * 2) plus 15 per level, cast time 30, a 300-second
     * cooldown and a maximum level of 5.
     */
    public MediumshipMorphinkSpell() {
        this.defaultConfig = new DefaultConfig()
                .setMinRarity(SpellRarity.COMMON)
                .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
                .setMaxLevel(5)
                .setCooldownSeconds(300)
                .build();

        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 50 * 2;
    }

    /**
     * A large summon box of 2.5 wide by 3.0 tall, given to the parent through these overrides.
     */
    @Override protected float getSummonWidth() { return 2.5f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The percentage grows linearly, so level 5 gives 50, which is passed as 0.5 to
        // uiScaledFinalMultiplier and rounded back to a whole percentage.
        int basePct = spellLevel * 10;
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0);
        int finalPct = (int) Math.round(finalMultiplier * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
        );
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
        // The start and finish sounds differ from the ones the other spells here use.
        return Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // A constant 2, copied into the RecastInstance that onCast creates.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            // Nothing is spawned when the level flag is set or a recast for this spell already
            // exists; super.onCast runs after this block in every case.
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                SummonedMorphink morphink = new SummonedMorphink(level, caster, spellLevel);
                morphink.setSummonSchoolId(getSchoolType().getId().m_135815_());
                // With no recorded target position, the spawn point falls back to a caster-based
                // point with a factor of 2.0.
                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                if (spawnPos == null) spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                morphink.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0.0f);
                // Finishes the spawn as MOB_SUMMONED with null trailing arguments; the level must
                // be a ServerLevelAccessor for the cast to succeed.
                morphink.m_6518_((ServerLevelAccessor) level, level.m_6436_(morphink.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(morphink);
                // Registers the summon in the cast data before that data goes into the recast
                // below.
                SummonManager.initSummon(caster, morphink, SUMMON_TIME, summonedEntitiesCastData);
                // One recast per cast, carrying the level, the count of 2, the duration and the
                // cast data that now holds the morphink.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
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
        // A fresh instance of the type stored by onCast.
        return new SummonedEntitiesCastData();
    }
}
