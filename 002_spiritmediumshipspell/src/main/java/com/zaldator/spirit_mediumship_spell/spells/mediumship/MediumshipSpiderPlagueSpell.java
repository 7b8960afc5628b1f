/*
 * Defines a long-cast nature spell that lines up spellLevel * 2 summoned spiders on the server, in
 * rows of four at the cast target or ahead of the caster. The first spellLevel spiders are
 * SummonedSpider and the rest are SummonedCaveSpider. Each spider receives the spell's school id
 * and is registered with SummonManager for 20 minutes into one shared SummonedEntitiesCastData,
 * which a two-use recast entry then stores. Casting again while that recast is active spawns
 * nothing. getUniqueInfo reports SummonScaling's spider multiplier and the summon count.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedCaveSpider;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedSpider;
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

import java.util.Optional;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * SUMMON_TIME is 24000, which matches the 20-minute note at 20 per second; every spider and the
 * recast use it.
 */
@AutoSpellConfig
public class MediumshipSpiderPlagueSpell extends AbstractMediumshipSpell {
    // 20分
    private static final int SUMMON_TIME = 20 * 60 * 20;

    /**
     * getSpellResource returns this id unchanged.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_vanilla_spider_plague");
    /**
     * Because the level cap is 10, one cast can summon up to 20 spiders; the cooldown is 240
     * seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    /**
     * Sets 180 base mana plus 12 per level, a cast time of 80, and a spell power of 0 at every
     * level.
     */
    public MediumshipSpiderPlagueSpell() {
        this.manaCostPerLevel = 12;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 180;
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
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11868_); }

    @Override
    public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }

    /**
     * This is fixed at 2 and goes into the single RecastInstance that covers the whole group.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    /**
     * The footprint hooks give a wider, lower shape than the single-summon spells: 6.0 by 2.0.
     */
    @Override protected float getSummonWidth() { return 6.0f; }
    @Override protected float getSummonHeight() { return 2.0f; }

    @Override
    public java.util.List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base multiplier comes from SummonScaling.spiderLevelMultiplier rather than a flat
        // 10% per level, and uiScaledFinalMultiplier then adjusts it for the caster and school.
        double baseMult = SummonScaling.spiderLevelMultiplier(spellLevel);
        double finalMult = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), baseMult);
        // Both multipliers are shown as rounded percentages, so 1.25 would display as 125.
        int basePct = (int)Math.round(baseMult * 100);
        int finalPct = (int)Math.round(finalMult * 100);
        // This must stay in step with count in onCast, which uses the same spellLevel * 2.
        int summonCount = spellLevel * 2;
        return java.util.List.of(
            net.minecraft.network.chat.Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
            net.minecraft.network.chat.Component.m_237110_("ui.spirit_mediumship.summon_count", summonCount)
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning and recast setup run only when level.f_46443_ is false, and super.onCast still
        // runs afterwards.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast for this spell is active, no new spiders are spawned.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();
                Vec3 front = this.getCastTargetPosition(playerMagicData);
                if (front == null) {
                    // If there is no cast target, the fallback is caster.m_146892_() offset by
                    // caster.m_20154_() scaled by 3, one step further than the single-summon
                    // spells.
                    front = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3));
                }
                // At level 4, count is 8: indices 0 to 3 become SummonedSpider and indices 4 to 7
                // become SummonedCaveSpider, laid out as two rows of four.
                int count = spellLevel * 2;
                // 4列で並べ、前半は普通の蜘蛛、後半は洞窟蜘蛛
                for (int i = 0; i < count; i++) {
                    // i % 4 picks a column, and (i % 4 - 1.5) * 2.5 gives first offsets of -3.75,
                    // -1.25, 1.25 and 3.75 around front. i / 4 is integer division, so the third
                    // offset grows by 2.5 per row; for i = 5 the offsets are -1.25 and 2.5. The
                    // middle offset is 0, so every spider starts at front's height.
                    Vec3 pos = front.m_82520_((i % 4 - 1.5) * 2.5, 0, (i / 4) * 2.5);
                    net.minecraft.world.entity.PathfinderMob mobEntity;
                    if (i < spellLevel) {
                        mobEntity = new SummonedSpider(level, caster, spellLevel);
                    } else {
                        mobEntity = new SummonedCaveSpider(level, caster, spellLevel);
                    }
                    ((ISummonSchoolCarrier)mobEntity).setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                    mobEntity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0f);
                    // The position is set first, so the difficulty passed to m_6518_ is looked up
                    // at each spider's own block.
                    mobEntity.m_6518_((net.minecraft.world.level.ServerLevelAccessor)level, level.m_6436_(mobEntity.m_20183_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED, null, null);
                    level.m_7967_(mobEntity);
                    // Every spider registers into the same castData, which groups them under one
                    // recast.
                    SummonManager.initSummon(caster, mobEntity, SUMMON_TIME, castData);
                }
                // The recast is added once after the loop, so it covers every spider in castData.
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, castData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable iCastDataSerializable) {
        // The parent finish logic runs only when recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, iCastDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, iCastDataSerializable);
        }
    }

    /**
     * This matches the SummonedEntitiesCastData type that onCast stores in the recast.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
