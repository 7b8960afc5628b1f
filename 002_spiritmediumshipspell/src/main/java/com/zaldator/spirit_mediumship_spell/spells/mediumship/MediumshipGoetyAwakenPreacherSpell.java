/*
 * Summons as many preachers as the spell level, in a grid of up to four columns centred on a
 * target point, and keeps them under one recast. onCast spawns the preachers on the server,
 * registers each with SummonManager into one SummonedEntitiesCastData, and stores that data in a
 * RecastInstance with two recasts. onRecastFinished passes the same data back to SummonManager.
 * getUniqueInfo reports the horde level multiplier before and after caster scaling, plus a count
 * equal to spellLevel, which is also the number onCast spawns.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedPreacher;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ICastDataSerializable;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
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

/** ★ ホーリー群：説教者（スペルレベルと同数） */
@AutoSpellConfig
public class MediumshipGoetyAwakenPreacherSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell",
            "mediumship_goetyawaken_preacher");

    /**
     * A max level of 10 allows up to ten preachers in three rows of 4, 4 and 2. The short last row
     * fills only columns 0 and 1, at x offsets -3.75 and -1.25.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    public MediumshipGoetyAwakenPreacherSpell(){
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        // 100 ticks is a five-second cast, the longest of these spells.
        this.castTime = 100;
        this.baseManaCost = 200;
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }

    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11868_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }
    /**
     * The RecastInstance built in onCast takes this value, so every cast grants exactly 2 recasts.
     */
    @Override public int getRecastCount(int level, LivingEntity caster) { return 2; }

    /**
     * This 6.0 by 3.0 footprint is the widest of these spells and matches a grid up to four
     * columns across.
     */
    @Override protected float getSummonWidth() { return 6.0f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // This uses hordeLevelMultiplier where the pale golem uses eliteLevelMultiplier, rounded
        // the same way, so 1.5 shows as 150.
        int basePct  = (int)Math.round(com.zaldator.spirit_mediumship_spell.util.SummonScaling.hordeLevelMultiplier(spellLevel) * 100);
        double mult  = com.zaldator.spirit_mediumship_spell.util.SummonScaling.uiScaledFinalMultiplier(
                caster, getSchoolType().getId().m_135815_(),
                com.zaldator.spirit_mediumship_spell.util.SummonScaling.hordeLevelMultiplier(spellLevel));
        int finalPct = (int)Math.round(mult * 100);
        // The count equals spellLevel, the same value onCast uses as its loop bound.
        int cnt = spellLevel;

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", cnt)
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource cs, MagicData md) {
        // Spawning runs only when level.f_46443_ is false and no recast of this spell is pending.
        // A repeat cast during the recast skips the spawn but still reaches super.onCast.
        if (!level.f_46443_ && !md.getPlayerRecasts().hasRecastForSpell(this)) {

            SummonedEntitiesCastData data = new SummonedEntitiesCastData();

            Vec3 base = getCastTargetPosition(md);
            // With no stored target position, the base point falls back to one computed from the
            // caster, scaled by 3.0.
            if (base == null) base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));

            int count = spellLevel;
            // cols is capped at 4, so a level below 4 puts every preacher in one row. cols is used
            // only inside the loop, so a count of 0 never divides by zero.
            int cols = Math.min(count, 4);
            for (int i = 0; i < count; i++) {
                // At level 3, cols is 3 and there is one row, so the x offsets are -2.5, 0 and 2.5
                // and the z offset is 0.
                int r = i / cols; int c = i % cols;
                // Level 8 gives 4 columns and 2 rows, with column offsets -3.75, -1.25, 1.25 and
                // 3.75 and row offsets -1.25 and 1.25. A partial last row still counts as a row,
                // so at level 6 the first row sits at -1.25 and the second at 1.25.
                Vec3 pos = base.m_82520_((c - (cols-1)/2.0) * 2.5, 0, (r - ((count + cols - 1)/cols - 1)/2.0) * 2.5);

                var preacher = new SummonedPreacher(level, caster, spellLevel);
                // Each preacher carries this spell's school id, read on every cast.
                preacher.setSummonSchoolId(getSchoolType().getId().m_135815_());

                preacher.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                preacher.m_6518_((ServerLevelAccessor) level, level.m_6436_(preacher.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(preacher);

                // Every preacher is registered for SUMMON_TIME into the shared data object that
                // the recast receives below.
                SummonManager.initSummon(caster, preacher, SUMMON_TIME, data);
            }

            // The recast lives for SUMMON_TIME as well, tying the recast window to the summon
            // lifetime.
            md.getPlayerRecasts().addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, cs, data), md);
        }
        super.onCast(level, spellLevel, caster, cs, md);
    }

    @Override public void onRecastFinished(ServerPlayer sp, RecastInstance r, RecastResult res, ICastDataSerializable d) {
        // super.onRecastFinished runs only when SummonManager.recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(sp, r, res, d)) super.onRecastFinished(sp, r, res, d);
    }
    /**
     * Returns the cast-data type that onCast stores in its RecastInstance.
     */
    @Override public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }

    /**
     * At 20 ticks per second, 24000 ticks is 20 minutes, shorter than the pale golem's 36000.
     */
    private static final int SUMMON_TIME = 24000;
}
