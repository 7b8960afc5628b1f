/*
 * Summons a group of pale golems around a target point and lets the caster recast while they last.
 * onCast spawns the golems on the server, registers each one with SummonManager into a single
 * SummonedEntitiesCastData, and stores that data in a RecastInstance with two recasts.
 * onRecastFinished passes the same data back to SummonManager. getUniqueInfo and onCast both call
 * SummonScaling.eliteSummonCount, so the tooltip count matches the number spawned.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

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

@AutoSpellConfig
public class MediumshipGoetyAwakenPaleGolemSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell",
            "mediumship_goetyawaken_pale_golem");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240)
            .build();

    public MediumshipGoetyAwakenPaleGolemSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 60;
        this.baseManaCost = 150;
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

    @Override protected float getSummonWidth() { return 5.0f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // basePct is the level multiplier alone as a rounded percent, so a multiplier of 1.25
        // shows as 125. finalPct feeds that same multiplier through uiScaledFinalMultiplier with
        // the caster and school id, so the tooltip shows both the before and after values.
        int basePct  = (int)Math.round(com.zaldator.spirit_mediumship_spell.util.SummonScaling.eliteLevelMultiplier(spellLevel) * 100);
        double mult  = com.zaldator.spirit_mediumship_spell.util.SummonScaling.uiScaledFinalMultiplier(
                caster, getSchoolType().getId().m_135815_(),
                com.zaldator.spirit_mediumship_spell.util.SummonScaling.eliteLevelMultiplier(spellLevel));
        int finalPct = (int)Math.round(mult * 100);
        // This uses the same eliteSummonCount call as onCast, so the count shown is the count
        // spawned.
        int cnt = com.zaldator.spirit_mediumship_spell.util.SummonScaling.eliteSummonCount(this, spellLevel);

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", cnt)
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource cs, MagicData md) {
        // Spawning runs only when level.f_46443_ is false and the caster has no recast of this
        // spell pending. Casting again while the recast is live skips the spawn but still reaches
        // super.onCast below.
        if (!level.f_46443_ && !md.getPlayerRecasts().hasRecastForSpell(this)) {

            // One cast-data object collects every golem from this cast, and the same object goes
            // into the RecastInstance, so the recast carries this group.
            SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();

            Vec3 base = getCastTargetPosition(md);
            // With no stored target position, the base point falls back to one computed from the
            // caster, scaled by 3.0.
            if (base == null) base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));

            int count = com.zaldator.spirit_mediumship_spell.util.SummonScaling.eliteSummonCount(this, spellLevel);
            for (int i = 0; i < count; i++) {
                // Golems go three to a row, 2.5 apart: i % 3 - 1 gives x offsets of -2.5, 0 and
                // 2.5, and i / 3 moves each new row 2.5 along z. For example, golem 4 lands at (0,
                // 0, 2.5) from the base point.
                Vec3 pos = base.m_82520_((i % 3 - 1) * 2.5, 0, (i / 3) * 2.5);

                var golem = new com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedPaleGolem(level, caster, spellLevel);
                // Each golem is tagged with this spell's school id, read on every cast as in the
                // single-summon spells.
                golem.setSummonSchoolId(getSchoolType().getId().m_135815_());

                golem.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                golem.m_6518_((ServerLevelAccessor) level, level.m_6436_(golem.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(golem);

                // Every golem is registered for SUMMON_TIME and recorded in summonData before the
                // recast is created from that data.
                SummonManager.initSummon(caster, golem, SUMMON_TIME, summonData);
            }

            // The recast also lives for SUMMON_TIME, so the recast window and the summon lifetime
            // have the same length.
            md.getPlayerRecasts().addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, cs, summonData), md);
        }
        super.onCast(level, spellLevel, caster, cs, md);
    }

    @Override public void onRecastFinished(ServerPlayer sp, RecastInstance r, RecastResult res, ICastDataSerializable d) {
        // super.onRecastFinished runs only when SummonManager.recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(sp, r, res, d)) super.onRecastFinished(sp, r, res, d);
    }
    /**
     * Returns the same cast-data type that onCast stores in its RecastInstance.
     */
    @Override public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }

    /**
     * At 20 ticks per second, 36000 ticks is 30 minutes; the preacher spell uses 24000.
     */
    private static final int SUMMON_TIME = 36000;
}
