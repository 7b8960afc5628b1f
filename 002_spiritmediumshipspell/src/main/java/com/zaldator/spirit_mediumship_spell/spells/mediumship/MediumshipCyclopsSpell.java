/*
 * Defines a long-cast blood-school spell that spawns one SummonedCyclops for the caster and ties
 * it to a recast. On the server, onCast spawns nothing while a recast for this spell is open.
 * Otherwise it builds one SummonedEntitiesCastData, creates the cyclops at the cast target or in
 * front of the caster, finalizes and adds it, and registers it with SummonManager. It then stores
 * that same cast data in a RecastInstance. When the recast ends, onRecastFinished defers to
 * SummonManager.recastFinishedHelper and calls the parent only when that helper agrees.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedCyclops;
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

@AutoSpellConfig
public class MediumshipCyclopsSpell extends AbstractMediumshipSpell {

    /**
     * Shared by initSummon and the RecastInstance, so the cyclops and its recast window expire at
     * the same time.
     */
    private static final int SUMMON_TIME = 36_000; // 30分钟*60秒*20tick

    /**
     * Full id spirit_mediumship_spell:mediumship_iceandfire_cyclops, returned by getSpellResource.
     */
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_iceandfire_cyclops");

    /**
     * Blood school, minimum rarity common, levels 1 to 5, 300-second cooldown; one instance per
     * spell object, returned unchanged by getDefaultConfig.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    /**
     * Mana starts at 100 with 15 more per level; spell power stays at 1 because nothing is added
     * per level; cast time is 30.
     */
    public MediumshipCyclopsSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * A large footprint, 1.5 wide by 4.5 high, reported to AbstractMediumshipSpell.
     */
    @Override
    protected float getSummonWidth()  { return 1.5f; }  // 碰撞箱宽
    @Override
    protected float getSummonHeight() { return 4.5f; }  // 碰撞箱高

    public java.util.List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten percent per level, so level 2 gives 20 and level 5 gives 50.
        int basePct = spellLevel * 10;
        // 20 is passed as 0.2 together with the caster and the school id's path, and the scaled
        // multiplier comes back as a rounded percentage, so both the raw and the scaled figure can
        // be shown.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0d);
        return java.util.List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
        );
    }

    /**
     * A long cast, so the effect lands only after the cast time has run.
     */
    public CastType getCastType() { return CastType.LONG; }

    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    /**
     * Unlike some sibling spells, this one plays a sound both at the start and at the finish of
     * the cast.
     */
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11936_);
    }

    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    /**
     * Always 2, whatever the level; onCast passes this count into the RecastInstance.
     */
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster,
                       CastSource castSource, MagicData magicData) {
        // Only the server spawns and records anything; the client skips to super.onCast.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
            // An active recast for this spell blocks a second cyclops; the cast then only reaches
            // super.onCast.
            if (!playerRecasts.hasRecastForSpell(this)) {
                // A new data object per cast, shared by initSummon and the recast so both refer to
                // the same summon list.
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
                SummonedCyclops entity = new SummonedCyclops(level, caster, spellLevel);
                // Tags the summon with the path of this spell's school id.
                entity.setSummonSchoolId(getSchoolType().getId().m_135815_());
                // May be null when the base class has no target for this cast.
                Vec3 spawnPos = getCastTargetPosition(magicData);
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0)); // 视线前方2格
                }
                // The following line reads the cyclops's block position, so the position has to be
                // set before it.
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0f);
                // Uses the local difficulty at the cyclops's block position and the summoned-mob
                // spawn type, with no spawn data or tag.
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);

                // Binds the cyclops to the caster for SUMMON_TIME and records it in summonData.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonData);
                // The recast carries the level, the count of 2, the same duration and the cast
                // source, so each later recast or timeout finds this cast data again.
                playerRecasts.addRecast(
                        new RecastInstance(getSpellId(),
                                spellLevel,
                                getRecastCount(spellLevel, caster),
                                SUMMON_TIME,
                                castSource,
                                summonData),
                        magicData);
            }
        }
        // Reached in every case, even when no cyclops was spawned.
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult,
                                 ICastDataSerializable castDataSerializable) {
        // The parent's recast handling runs only when the helper reports true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Fresh, empty data of the same type onCast attaches to its recast.
     */
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
