/*
 * Casts a long, ender-school spell that spawns one SummonedBlackCharro on the server and tracks it
 * through the spell library's recast system. onCast builds the mob, tags it with the school id and
 * places it at the stored cast target or at a fallback point near the caster. It then registers
 * the mob with SummonManager under a fresh SummonedEntitiesCastData and opens a RecastInstance
 * that holds that same data. onRecastFinished passes the data back to SummonManager before the
 * parent hook may run, and getEmptyCastData supplies the blank container of the matching type.
 * getUniqueInfo shows the level-based scaling percent next to the caster-adjusted one.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.mythsandlegends.SummonedBlackCharro;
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
public class MediumshipBlackCharroSpell extends AbstractMediumshipSpell {

    /**
     * One duration is used for both the summon and its recast entry: 20 * 60 * 30 = 36000 ticks,
     * which is 30 minutes at the standard 20 ticks per second.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_mythsandlegends_black_charro");

    /**
     * Built once per spell instance: levels stop at 5, the cooldown is 300 seconds and common is
     * the lowest rarity.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Spell power stays at 1 on every level because spellPowerPerLevel is 0, so level growth shows
     * up only in mana cost and in the scaling percent that getUniqueInfo shows.
     */
    public MediumshipBlackCharroSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /* ===== 体型 ===== */
    @Override protected float getSummonWidth()  { return 0.8f; }
    @Override protected float getSummonHeight() { return 2.0f; }



    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base scaling percent is ten times the level, so level 3 gives 30 and level 5 gives
        // 50.
        int baseScalePct  = (int) Math.round(spellLevel * 10);

        // The base percent is passed as a fraction (30 becomes 0.30) along with the caster and
        // school id, and the returned multiplier is turned back into a rounded percent; a return
        // of 0.4537 becomes 45.
        int finalScalePct = (int) Math.round(
                SummonScaling.uiScaledFinalMultiplier(
                        caster,
                        getSchoolType().getId().m_135815_(),
                        baseScalePct / 100.0
                ) * 100.0
        );

        // A single translated line fills both placeholders, base percent first and final percent
        // second.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        baseScalePct, finalScalePct)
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
        return Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    /**
     * Fixed at 2 on every level, and copied into the RecastInstance that onCast creates.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The summon work runs only when this level flag is false, while the super.onCast call
        // below runs in both cases.
        if (!level.f_46443_) {
            PlayerRecasts recasts = magicData.getPlayerRecasts();
            // While this spell still has an active recast, the cast spawns nothing, so a second
            // Black Charro and a second recast entry are not added on top of the first.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData data = new SummonedEntitiesCastData();

                SummonedBlackCharro summon = new SummonedBlackCharro(level, caster, spellLevel);
                // 设置学派 ID
                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // Prefers the target position stored in magicData; when there is none, the
                // fallback is computed from the caster with a factor of 2.
                Vec3 spawn = getCastTargetPosition(magicData);
                if (spawn == null) spawn = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                // Takes one rotation value from the caster and uses 0 for the other, so the summon
                // starts aligned with the caster.
                summon.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, caster.m_146908_(), 0);
                // The spawn is finalised as MOB_SUMMONED, with null for both trailing arguments,
                // before the entity is added to the level on the next step.
                summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summon);

                // The mob goes into data with the same duration before data is wrapped in the
                // RecastInstance, so the recast entry refers to this summon.
                SummonManager.initSummon(caster, summon, SUMMON_TIME, data);
                recasts.addRecast(
                        new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, data),
                        magicData
                );
            }
        }
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }


    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent recast-finished hook runs only when SummonManager's helper returns true for
        // this result and data.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }


    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns the same container type that onCast fills, so stored recast data can be read
        // back into a matching empty instance.
        return new SummonedEntitiesCastData();
    }
}
