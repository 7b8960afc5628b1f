/*
 * Summons one Endersent minion at the caster's aimed point, or at a fallback point near the
 * caster, and ties it to a two-charge recast that lasts as long as the summon. onCast builds the
 * entity, positions it, runs its spawn setup and adds it to the level. It then registers the
 * entity with SummonManager and opens a recast that carries the same SummonedEntitiesCastData
 * object. onRecastFinished lets SummonManager decide whether the base handling should run.
 * getUniqueInfo shows the tooltip's base and caster-adjusted scaling percentages.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedEndersent;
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
 * 灵媒术召唤终界叩首 (Endersent) 的法术。
 * <p>
 * 继承 {@link AbstractMediumshipSpell}，提供终界叩首的 Minion 召唤能力。
 */
@AutoSpellConfig
public class MediumshipEndersentSpell extends AbstractMediumshipSpell {
    /**
     * 36000 ticks is thirty minutes at the standard 20 ticks per second. The same value is the
     * summon's lifetime in initSummon and the recast window, so changing it moves both together.
     */
    private static final int SUMMON_TIME = 36000; // 召唤持续时间 (ticks)

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_legendarymonsters_endersent");

    /**
     * Max level 5 caps the spellLevel seen by getUniqueInfo and onCast, so the tooltip's base
     * value tops out at 50%.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipEndersentSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Overrides the base class's summon size hooks with a narrow, tall box of 1.0 wide by 6.0
     * high.
     */
    @Override
    protected float getSummonWidth() {
        return 1.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 6.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base is ten percent per level; level 3 gives 30, passed on as 0.3. SummonScaling
        // returns the caster-adjusted multiplier, which is rounded to a whole percent, so 0.456
        // shows as 46.
        int basePct = spellLevel * 10;
        double finalMul = SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0);
        int finalPct = (int) Math.round(finalMul * 100.0);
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
        return Optional.of(SoundEvents.f_11899_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11852_);
    }

    /**
     * Fixed at two for every level; this count goes into the RecastInstance created in onCast.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Spawning happens only when f_46443_ is false, but super.onCast is reached on both sides.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();

            // While a recast for this spell is still pending, a new cast spawns nothing, so each
            // active recast owns one summon.
            if (!playerRecasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();

                // 创建 SummonedEndersent 实体
                SummonedEndersent entity = new SummonedEndersent(level, caster, spellLevel);
                // Uses the same school id path that getUniqueInfo passes to SummonScaling.
                entity.setSummonSchoolId(
                        this.getSchoolType().getId().m_135815_());

                // 瞄准点召唤
                Vec3 spawnPos = this.getCastTargetPosition(magicData);
                // With no aimed position, the spawn point falls back to one built from two of the
                // caster's vectors, the second scaled by 2.0.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
                        caster.m_146908_(), 0);

                // Spawn setup with MOB_SUMMONED and null extra data runs before m_7967_ adds the
                // entity to the level.
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);

                // The same summonData object is handed to initSummon and to the RecastInstance,
                // which links this summon to the recast that later ends it.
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
        // super.onRecastFinished runs only when the summon helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Returns the same cast data type that onCast stores in the recast, so an empty instance
     * matches what the recast carries.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
