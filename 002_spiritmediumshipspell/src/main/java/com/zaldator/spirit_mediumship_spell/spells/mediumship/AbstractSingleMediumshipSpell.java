/*
 * Spawns exactly one subclass-made Mob per cast. On the server, and only when no recast for this
 * spell is held, onCast creates the mob and places it at the cast target or at a fallback point
 * near the caster. It then adds the mob to the level, registers it with SummonManager in a fresh
 * SummonedEntitiesCastData, and opens a recast that carries that data for SUMMON_TIME.
 * onRecastFinished lets SummonManager decide whether the parent's finish handling runs, and
 * getEmptyCastData returns the same data type the recast stores.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.capabilities.magic.RecastInstance;
import io.redspace.ironsspellbooks.capabilities.magic.RecastResult;
import io.redspace.ironsspellbooks.capabilities.magic.SummonManager;
import io.redspace.ironsspellbooks.capabilities.magic.SummonedEntitiesCastData;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractSingleMediumshipSpell extends AbstractMediumshipSpell {
    /**
     * Protected so subclasses can read the value used as both the summon's duration and the recast
     * duration.
     */
    protected static final int SUMMON_TIME = 36000;

    protected abstract Mob createSummon(Level level, LivingEntity caster, int spellLevel);

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The standard level multiplier is shown rounded to a percentage (for example, 1.5 shows
        // as 150) beside the final value adjusted for the caster and school id path. No summon
        // count line is added, since one mob is spawned.
        int basePct = (int) Math.round(SummonScaling.standardLevelMultiplier(spellLevel) * 100.0);
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                SummonScaling.standardLevelMultiplier(spellLevel));
        int finalPct = (int) Math.round(finalMultiplier * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override protected float getSummonWidth() { return 2f; }
    @Override protected float getSummonHeight() { return 2f; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        if (!level.f_46443_ && !magicData.getPlayerRecasts().hasRecastForSpell(this)) {
            SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
            // The mob is built before its position is known; m_7678_ then places it, with its last
            // two arguments taking the caster's m_146908_ value and 0.
            Mob summon = createSummon(level, caster, spellLevel);
            Vec3 spawnPos = getCastTargetPosition(magicData);
            // The fallback uses a scale of 2, closer to the caster than the scale of 3 used by the
            // batch and sorcerer spells.
            if (spawnPos == null) spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
            summon.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
            summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED, null, null);
            level.m_7967_(summon);
            SummonManager.initSummon(caster, summon, SUMMON_TIME, summonData);
            magicData.getPlayerRecasts().addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonData), magicData);
        }
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }

}
