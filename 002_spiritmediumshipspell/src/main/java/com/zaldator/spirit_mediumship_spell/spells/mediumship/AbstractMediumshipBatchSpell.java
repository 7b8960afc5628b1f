/*
 * Spawns several subclass-made mobs from one cast, with the mob supplied by createSummon and the
 * count by summonCount passed through clampSummonCount. onCast runs on the server only when no
 * recast for this spell is held. It places the mobs in a grid, tags each with the spell's school
 * id through ISummonSchoolCarrier, and registers each with SummonManager in one shared
 * SummonedEntitiesCastData. It then opens a single recast carrying that data. levelMultiplier and
 * summonCount are the overridable knobs, and getUniqueInfo shows the same count and multiplier the
 * cast uses.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.config.SummonConfig;
import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.capabilities.magic.RecastInstance;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import io.redspace.ironsspellbooks.capabilities.magic.SummonedEntitiesCastData;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public abstract class AbstractMediumshipBatchSpell extends AbstractMediumshipSpell {
    /**
     * Shared within one cast by every summon's duration and by the recast duration.
     */
    private static final int SUMMON_TIME = 36000;

    /**
     * Must return a Mob that also implements ISummonSchoolCarrier, because onCast casts to that
     * interface and would throw ClassCastException otherwise.
     */
    protected abstract Mob createSummon(Level level, LivingEntity caster, int spellLevel);

    /**
     * The default grows by one per level, so level 3 asks for 3 summons before clamping.
     */
    protected int summonCount(int spellLevel) {
        return spellLevel;
    }

    /**
     * Bounds a raw count to between 1 and MAX_BATCH_SUMMON_COUNT. The floor is applied last, so
     * the result is at least 1 even if the configured cap is below 1. Example with a cap of 5: raw
     * 7 gives 5, raw 0 gives 1, and raw 3 stays 3.
     */
    protected final int clampSummonCount(int raw) {
        int cap = SummonConfig.MAX_BATCH_SUMMON_COUNT.get();
        return Math.max(1, Math.min(raw, cap));
    }

    /**
     * This is the default scaling, which subclasses may replace. getUniqueInfo reads it for both
     * percentages, so the tooltip follows any override.
     */
    protected double levelMultiplier(int spellLevel) {
        return SummonScaling.standardLevelMultiplier(spellLevel);
    }

    @Override protected float getSummonWidth() { return 2f; }
    @Override protected float getSummonHeight() { return 2f; }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11868_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                levelMultiplier(spellLevel));
        int basePct = (int) Math.round(levelMultiplier(spellLevel) * 100.0);
        int finalPct = (int) Math.round(finalMultiplier * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct), Component.m_237110_("ui.spirit_mediumship.summon_count", clampSummonCount(summonCount(spellLevel))));
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource source, MagicData data) {
        // A cast made while this spell's recast is active skips spawning and only reaches
        // super.onCast.
        if (!level.f_46443_ && !data.getPlayerRecasts().hasRecastForSpell(this)) {
            SummonedEntitiesCastData summons = new SummonedEntitiesCastData();
            Vec3 base = getCastTargetPosition(data);
            if (base == null) base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3));
            // Clamped exactly as in getUniqueInfo, so the tooltip count matches what spawns.
            int count = clampSummonCount(summonCount(spellLevel));
            for (int i = 0; i < count; i++) {
                // Rows of three, 2.5 blocks apart
                Vec3 pos = base.m_82520_((i % 3 - 1) * 2.5, 0, (i / 3) * 2.5);
                Mob summon = createSummon(level, caster, spellLevel);
                ((ISummonSchoolCarrier) summon).setSummonSchoolId(getSchoolType().getId().m_135815_());
                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summon);
                SummonManager.initSummon(caster, summon, SUMMON_TIME, summons);
            }
            data.getPlayerRecasts().addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, source, summons), data);
        }
        super.onCast(level, spellLevel, caster, source, data);
    }

    @Override
    public void onRecastFinished(ServerPlayer player, RecastInstance instance, RecastResult result, ICastDataSerializable castData) {
        if (SummonManager.recastFinishedHelper(player, instance, result, castData)) {
            super.onRecastFinished(player, instance, result, castData);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }

}
