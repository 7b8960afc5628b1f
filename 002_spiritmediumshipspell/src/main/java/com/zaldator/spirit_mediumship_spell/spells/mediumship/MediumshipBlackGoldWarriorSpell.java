/*
 * Summons one SummonedBlackGoldWarrior through a long-cast blood-school spell and ties it to the
 * caster with the Iron's Spellbooks recast system. onCast spawns the warrior only while the caster
 * has no pending recast for this spell. It then registers the warrior with SummonManager and adds
 * a recast entry that holds the same SummonedEntitiesCastData object. When a recast ends,
 * onRecastFinished lets SummonManager decide whether the base class handles it as well.
 * getUniqueInfo shows the level-based percentage next to the caster's scaled percentage from
 * SummonScaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldWarrior;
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
public class MediumshipBlackGoldWarriorSpell extends AbstractMediumshipSpell {

    /**
     * That is 36000 ticks at 20 ticks per second, passed both as the summon time to SummonManager
     * and as the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30 min
    /**
     * Registry id of this spell, handed out by getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_blackgoldalliance_warrior");

    /**
     * Fixed summon dimensions reported to AbstractMediumshipSpell, independent of level.
     */
    @Override protected float getSummonWidth()  { return 0.6f; }
    @Override protected float getSummonHeight() { return 1.95f; }

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    public MediumshipBlackGoldWarriorSpell() {
        this.manaCostPerLevel    = 10;
        this.baseSpellPower      = 1;
        this.spellPowerPerLevel  = 0;
        this.castTime            = 20;
        this.baseManaCost        = 80;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The level becomes a whole percentage: level 4 gives 40, which is passed on as 0.40.
        int basePct   = spellLevel * 10;
        // The multiplier SummonScaling returns for this caster and school is turned back into a
        // rounded percentage, so a return of 0.456 would show as 46.
        int finalPct  = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(
                caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100);
        // The translation key receives the base percentage first and the scaled one second.
        return List.of(Component.m_237110_(
                "ui.spirit_mediumship.scaling_value", basePct, finalPct));
    }


    @Override
    public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }

    @Override public Optional<SoundEvent> getCastStartSound()  { return Optional.of(SoundEvents.f_11868_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }

    /**
     * Two recasts at every level; onCast stores this count in the RecastInstance.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity caster) { return 2; }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster,
                       CastSource castSource, MagicData data) {
        // Spawning and recast bookkeeping happen only when f_46443_ is false, but super.onCast
        // below runs either way.
        if (!world.f_46443_) {
            var recasts = data.getPlayerRecasts();

            // While a recast for this spell is pending, no second warrior is made and the cast
            // goes straight to super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                // One cast-data object is passed to both initSummon and the RecastInstance, so
                // both hold the same instance.
                SummonedEntitiesCastData attach = new SummonedEntitiesCastData();

                // The school id is set before the entity is spawned.
                SummonedBlackGoldWarrior warrior = new SummonedBlackGoldWarrior(world, caster, spellLevel);
                warrior.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // Fall back to a spot two blocks in front of the caster's eyes
                Vec3 spawnVec = getCastTargetPosition(data);
                if (spawnVec == null) {
                    spawnVec = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0D));
                }
                // The pitch is fixed at 0 and the yaw is copied from the caster's m_146908_ value.
                warrior.m_7678_(spawnVec.f_82479_, spawnVec.f_82480_, spawnVec.f_82481_, caster.m_146908_(), 0f);
                // m_6518_ gets the value world.m_6436_ returns for the warrior's current block
                // position, so the move above must come first.
                warrior.m_6518_((ServerLevelAccessor) world,
                        world.m_6436_(warrior.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                // The warrior is added to the world before SummonManager and the recast list are
                // told about it.
                world.m_7967_(warrior);

                SummonManager.initSummon(caster, warrior, SUMMON_TIME, attach);
                // The recast entry carries this spell's id, the cast level, two recasts, the same
                // 36000-tick duration and the original cast source.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel,
                        getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, attach), data);
            }
        }
        // Runs for every cast, whether or not a warrior was spawned.
        super.onCast(world, spellLevel, caster, castSource, data);
    }

    @Override
    public void onRecastFinished(ServerPlayer sp,
                                 RecastInstance inst,
                                 RecastResult res,
                                 ICastDataSerializable cast) {
        // The base-class handling runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(sp, inst, res, cast)) {
            super.onRecastFinished(sp, inst, res, cast);
        }
    }

    /**
     * A fresh object of the same cast-data type that onCast attaches to the recast.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }

}
