/*
 * Defines a long-cast ice-school spell that summons one SummonedCaptainCornelia and tracks it
 * through a recast. On the server side, onCast builds the entity, sets its school id, positions
 * and finalizes it, adds it to the level, registers it with SummonManager and records a
 * RecastInstance, and all of these steps share one SummonedEntitiesCastData. A later cast while
 * that recast exists spawns nothing new. onRecastFinished hands the ending to
 * SummonManager.recastFinishedHelper before the parent handler may run, and getUniqueInfo reports
 * the level-based scaling percentage.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.aquamirae.SummonedCaptainCornelia;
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
public class MediumshipCaptainCorneliaSpell extends AbstractMediumshipSpell {

    /**
     * Used twice in onCast, as the summon duration given to SummonManager.initSummon and as the
     * duration of the RecastInstance, so both carry the same 36000.
     */
    private static final int SUMMON_TIME = 36000;
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_aquamirae_captain_cornelia");
    /**
     * With the configured maximum level of 5, getUniqueInfo's base percentage runs from 10 at
     * level 1 to 50 at level 5.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    public MediumshipCaptainCorneliaSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 20 * 2;
        this.baseManaCost = 100;
    }

    @Override protected float getSummonWidth() { return 1.5f; }
    @Override protected float getSummonHeight() { return 3.5f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 3 gives a basePct of 30, passed on as the fraction 0.30. finalPct is that fraction
        // after caster and school scaling, times 100 and rounded, so a scaled 0.345 shows as 35.
        int basePct = spellLevel * 10;
        int finalPct = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
        // The translation key receives basePct and then finalPct as its two arguments.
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
        return Optional.of(SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // The fixed count of 2 is the same at every level and is read back in onCast when the
        // RecastInstance is built.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
            // Only the first cast summons. While a recast for this spell is active nothing new is
            // spawned, though super.onCast below still runs.
            if (!playerRecasts.hasRecastForSpell(this)) {
                // The same data object goes to SummonManager.initSummon and into the
                // RecastInstance, which links this summon's registration to the recast record.
                var summonData = new SummonedEntitiesCastData();

                // The school id is set before the entity is placed or added to
                // the level.
                SummonedCaptainCornelia entity = new SummonedCaptainCornelia(level, caster, spellLevel);
                entity.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 spawnPos = getCastTargetPosition(magicData);
                // Without a cast target position, the spawn point is computed from the caster with
                // a scale of 2.0.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
                // This call reads the entity's own position, so it must come after the placement
                // call above.
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                level.m_7967_(entity);
                // The entity is registered only after it is in the level, and the shared
                // summonData is filled at this point.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonData);

                playerRecasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonData), magicData);
            }
        }
        // This runs on every call, whether or not a summon was spawned.
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent handler runs only when the helper returns true; otherwise handling stops
        // here.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a fresh instance of the same type that onCast stores in the recast.
        return new SummonedEntitiesCastData();
    }
}
