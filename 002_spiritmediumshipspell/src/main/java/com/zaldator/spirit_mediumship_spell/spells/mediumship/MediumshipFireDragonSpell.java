/*
 * Summons one fire dragon minion whose starting age depends on spell level, and ties it to a
 * two-charge recast as long as the summon's lifetime. onCast places the dragon at the aimed point
 * or a fallback point, then sets its pending age. Next it runs spawn setup, applies level scaling
 * and adds the dragon to the level, in that order. It then registers the dragon with SummonManager
 * and opens the recast with one shared SummonedEntitiesCastData. getUniqueInfo derives both
 * tooltip lines from spell level: the scaling percentages and the growth in days computed by
 * getAgeTicks.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedFireDragon;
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
 * 灵媒术召唤火龙的法术。
 * <p>
 * 继承 {@link AbstractMediumshipSpell}，提供火龙的 Minion 召唤能力。
 */
@AutoSpellConfig
public class MediumshipFireDragonSpell extends AbstractMediumshipSpell {
    /**
     * 36000 ticks serves as both the dragon's summon lifetime and the recast window.
     */
    private static final int SUMMON_TIME = 36000; // 召唤持续时间 (ticks)

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_iceandfire_fire_dragon");

    /**
     * Max level 5 bounds the age formula; the oldest dragon comes from level 5.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipFireDragonSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * A wide, low 3.0 by 3.5 size, which differs from the other summons in the base class hooks.
     */
    @Override
    protected float getSummonWidth() {
        return 3.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.5f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 4 gives a base of 40, passed as 0.4; the caster-adjusted multiplier is rounded to
        // a whole percent.
        int basePct = spellLevel * 10;
        double finalMul = SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0);
        int finalPct = (int) Math.round(finalMul * 100.0);
        // Days are age ticks divided by 24000 with integer truncation. Level 1 shows 51, level 2
        // shows 1524000/24000 = 63 rather than 63.5, and level 5 shows 101.
        int growthDays = getAgeTicks(spellLevel) / 24000;
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.dragon_growth_days", growthDays)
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
        return Optional.of(SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    /**
     * Two recast charges at every level, handed to the RecastInstance in onCast.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Spawning happens only when f_46443_ is false; super.onCast runs on both sides.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();

            // A pending recast for this spell blocks a second dragon, so each recast owns one
            // summon.
            if (!playerRecasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();

                // 创建 SummonedFireDragon 实体
                SummonedFireDragon entity = new SummonedFireDragon(level, caster, spellLevel);
                entity.setSummonSchoolId(
                        this.getSchoolType().getId().m_135815_());

                // 瞄准点召唤
                Vec3 spawnPos = this.getCastTargetPosition(magicData);
                // Fallback when nothing is aimed at: a point built from the caster's vectors, the
                // second scaled by 2.0.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
                        caster.m_146908_(), 0);

                // 设置待定年龄（在 finalizeSpawn 之前设置）
                int ageTicks = getAgeTicks(spellLevel);
                // Uses the same getAgeTicks value that the tooltip converts to days, so the
                // displayed days match the age actually given.
                entity.setPendingAgeTicks(ageTicks);

                // Spawn setup runs after the pending age is set and before level scaling.
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);

                // 法术等级缩放
                entity.applySpellLevelScaling();

                // The dragon is added to the level only after both age and level scaling are
                // applied.
                level.m_7967_(entity);

                // One summonData object is shared by initSummon and the RecastInstance, linking
                // the dragon to its recast.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonData);
                playerRecasts.addRecast(
                        new RecastInstance(this.getSpellId(), spellLevel,
                                this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonData),
                        magicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
                                 RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base recast handling runs only when the summon helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }

    /**
     * 根据法术等级计算龙的年龄（ticks）。
     * <ul>
     * <li>等级 1 = 1,224,000 ticks（51 天）</li>
     * <li>每级增加 300,000 ticks（12.5 天）</li>
     * </ul>
     */
    private static int getAgeTicks(int spellLevel) {
        // Level 5 gives 1224000 + 4*300000 = 2424000 ticks. Levels up to the configured max of 5
        // stay far inside int range.
        return 1224000 + (spellLevel - 1) * 300000;
    }
}
