/*
 * Summons a grid of SummonedSorcerer entities whose tier comes from the subclass's sorcererTier()
 * and whose count comes from SummonScaling.eliteSummonCount. onCast spawns the whole batch on the
 * server only when no recast for this spell is held. It registers each sorcerer with SummonManager
 * into one shared SummonedEntitiesCastData and then opens a single recast carrying that data.
 * onRecastFinished hands the finish to SummonManager, and getEmptyCastData supplies the same data
 * type the recast stores. getUniqueInfo reports the same count and elite multiplier that the cast
 * uses.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedSorcerer;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.magic.MagicData;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractGoetyAwakenSorcererSpell extends AbstractMediumshipSpell {
    /**
     * Used twice per cast, as each sorcerer's duration in SummonManager.initSummon and as the
     * duration of the recast instance, so the two always carry the same value.
     */
    private static final int SUMMON_TIME = 36000;

    /**
     * Passed to every SummonedSorcerer built in onCast, so each concrete spell fixes the tier for
     * its whole batch.
     */
    protected abstract int sorcererTier();

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11868_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }

    /**
     * A 4 by 3 footprint reported to the parent class, wider than the 2 by 2 used by the other
     * mediumship bases in this package.
     */
    @Override protected float getSummonWidth() { return 4f; }
    @Override protected float getSummonHeight() { return 3f; }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Percentages are rounded from the multipliers, so an elite multiplier of 1.25 shows as
        // 125; the final figure also passes the caster and the school id path through
        // uiScaledFinalMultiplier.
        int basePct = (int) Math.round(SummonScaling.eliteLevelMultiplier(spellLevel) * 100.0);
        double m = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                SummonScaling.eliteLevelMultiplier(spellLevel));
        int finalPct = (int) Math.round(m * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct), Component.m_237110_("ui.spirit_mediumship.summon_count", SummonScaling.eliteSummonCount(this, spellLevel)));
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource source, MagicData data) {
        // A cast made while this spell's recast is still held spawns nothing new and only reaches
        // super.onCast.
        if (!level.f_46443_ && !data.getPlayerRecasts().hasRecastForSpell(this)) {
            SummonedEntitiesCastData summons = new SummonedEntitiesCastData();
            Vec3 base = getCastTargetPosition(data);
            // Without a stored cast target, the batch centres on a point computed from the caster
            // with a scale of 3.
            if (base == null) base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3));
            // This is the same value getUniqueInfo shows; if it is 0 or less no sorcerer spawns,
            // yet a recast with empty summon data is still added.
            int count = SummonScaling.eliteSummonCount(this, spellLevel);
            for (int i = 0; i < count; i++) {
                // Rows of three, 2.5 blocks apart
                Vec3 pos = base.m_82520_((i % 3 - 1) * 2.5, 0, (i / 3) * 2.5);
                SummonedSorcerer sorcerer = new SummonedSorcerer(level, caster, spellLevel, sorcererTier());
                sorcerer.setSummonSchoolId(getSchoolType().getId().m_135815_());
                sorcerer.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                sorcerer.m_6518_((ServerLevelAccessor) level, level.m_6436_(sorcerer.m_20183_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(sorcerer);
                SummonManager.initSummon(caster, sorcerer, SUMMON_TIME, summons);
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
