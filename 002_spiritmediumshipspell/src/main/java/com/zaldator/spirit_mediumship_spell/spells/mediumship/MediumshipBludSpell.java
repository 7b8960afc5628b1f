/*
 * Summons one small SummonedBlud (0.6 by 1.0) through a long-cast evocation spell tracked with
 * recasts. onCast spawns a Blud only when the caster has no pending recast for this spell. It
 * places the Blud at the cast target or at a fallback point, finishes its spawn, and registers it
 * with SummonManager. It then records a RecastInstance that holds the same cast data. Finished
 * recasts go through SummonManager's helper before the base class sees them. Unlike the other
 * spells here, it gives a start sound but no finish sound.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedBlud;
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
public class MediumshipBludSpell extends AbstractMediumshipSpell {

    /**
     * 36000 ticks, given both to SummonManager as the summon time and to the recast as its
     * duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30 min
    /**
     * Registry id handed out by getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_sons_of_sins_blud");

    @Override protected float getSummonWidth()  { return 0.6f; }
    @Override protected float getSummonHeight() { return 1.0f; }

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipBludSpell() {
        this.manaCostPerLevel   = 15;
        this.baseSpellPower     = 1;
        this.spellPowerPerLevel = 0;
        this.castTime           = 30;
        this.baseManaCost       = 100;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Percentage from the level alone: level 5 gives 50, and 0.50 goes to SummonScaling.
        int basePct   = spellLevel * 10;
        // The multiplier SummonScaling returns for the caster and this school id string is rounded
        // back to a percentage, so 0.62 would show as 62.
        int finalPct  = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(
                caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100);
        return List.of(Component.m_237110_(
                "ui.spirit_mediumship.scaling_value", basePct, finalPct));
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }
    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11862_); }
    /**
     * An empty Optional, so no finish sound is supplied here, only the start sound.
     */
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.empty(); }

    /**
     * Two recasts at any level, stored in the RecastInstance built in onCast.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity caster) { return 2; }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster,
                       CastSource castSource, MagicData data) {
        // Only when f_46443_ is false are entities and recasts created; super.onCast below runs in
        // both cases.
        if (!world.f_46443_) {
            var recasts = data.getPlayerRecasts();
            // If a recast for this spell is already pending, no new Blud is made.
            if (!recasts.hasRecastForSpell(this)) {
                // The same object goes to initSummon and to the RecastInstance, so both refer to
                // one instance.
                SummonedEntitiesCastData attach = new SummonedEntitiesCastData();
                // The school id is stored before spawning.
                SummonedBlud entity = new SummonedBlud(world, caster, spellLevel);
                entity.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // Fall back to a spot two blocks in front of the caster's eyes
                Vec3 pos = getCastTargetPosition(data);
                // getCastTargetPosition may return null, in which case this fallback point is
                // used.
                if (pos == null) {
                    pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                // The pitch is set to 0 and the yaw is taken from the caster's m_146908_ value.
                entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0f);
                // This needs the position set above, because world.m_6436_ is read at the Blud's
                // current block position.
                entity.m_6518_((ServerLevelAccessor) world,
                        world.m_6436_(entity.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                // The Blud is added to the world before SummonManager and the recasts are told
                // about it.
                world.m_7967_(entity);

                SummonManager.initSummon(caster, entity, SUMMON_TIME, attach);
                // The recast keeps the spell id, the level, two recasts, the 36000-tick duration
                // and the cast source.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel,
                        getRecastCount(spellLevel, caster), SUMMON_TIME,
                        castSource, attach), data);
            }
        }
        // Always called, whether or not this cast spawned a Blud.
        super.onCast(world, spellLevel, caster, castSource, data);
    }

    @Override
    public void onRecastFinished(ServerPlayer sp, RecastInstance inst,
                                 RecastResult res, ICastDataSerializable cast) {
        // The base class sees the finished recast only when the helper returns true.
        if (SummonManager.recastFinishedHelper(sp, inst, res, cast)) {
            super.onRecastFinished(sp, inst, res, cast);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }

}
