/*
 * Defines a long-cast eldritch-school spell that summons one SummonedTwistedWarden per cast and
 * tracks it through the spell library's recast system. onCast does its work only when
 * level.f_46443_ is false and no recast for this spell is already open. In that case it builds the
 * summon, tags it with the school id, places it, spawns it, registers it with
 * SummonManager.initSummon and opens a RecastInstance holding the same SummonedEntitiesCastData.
 * onRecastFinished defers to SummonManager.recastFinishedHelper. getUniqueInfo turns the spell
 * level into the tooltip's base and school-scaled percentages.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ydtwo.SummonedTwistedWarden;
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
public class MediumshipTwistedWardenSpell extends AbstractMediumshipSpell {

    /**
     * Lifetime in ticks shared by the summon and its recast window: 20 * 30 * 60 = 36000 ticks,
     * which is 30 minutes at the game's 20 ticks per second.
     */
    private static final int SUMMON_TIME = 20 * 30 * 60;
    /**
     * Registry id returned by getSpellResource; changing the path changes which spell id this
     * class is registered and looked up under.
     */
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ydtwo_twisted_warden");
    /**
     * Built once per instance; the max level of 5 also caps the tooltip base percentage at 5 * 10
     * = 50, and the 300-second cooldown is five minutes.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0D)
            .build();

    /**
     * Cost and timing fields read by the base spell class; spell power stays 1 at every level
     * because spellPowerPerLevel is 0, while mana cost starts at 100 and grows by 15 per level.
     */
    public MediumshipTwistedWardenSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Footprint of 4 wide by 7.25 tall, reported to AbstractMediumshipSpell; far larger than the
     * Umvuthana and Umvuthi summons.
     */
    @Override
    protected float getSummonWidth() {
        return 4.0F;
    }

    @Override
    protected float getSummonHeight() {
        return 7.25F;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Worked example: level 3 gives percent 30 and passes 0.3 as the base multiplier; if
        // SummonScaling returns 0.42, schoolPercent is Math.round(42.0) = 42 and the line shows 30
        // and 42.
        int percent = spellLevel * 10;
        // The school id string is the same one onCast sets on the summon, so the tooltip figure is
        // computed for the school the summon is tagged with.
        double schoolMult = SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), percent / 100.0);
        int schoolPercent = (int) Math.round(schoolMult * 100.0);

        return List.of(
          Component.m_237110_("ui.spirit_mediumship.scaling_value", percent, schoolPercent)
        );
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
        return Optional.of(SoundEvents.f_215769_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_215762_);
    }

    /**
     * Fixed at 2 regardless of level; onCast copies this value into the RecastInstance it opens.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Spawning and recast bookkeeping happen only when f_46443_ is false; super.onCast runs in
        // both cases.
        if (!level.f_46443_) {
            PlayerRecasts recastData = playerMagicData.getPlayerRecasts();
            // If a recast for this spell is already open, this cast spawns nothing and only
            // reaches super.onCast, so one cast cannot stack a second warden onto an open recast.
            if (!recastData.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();
                SummonedTwistedWarden summon = new SummonedTwistedWarden(level, entity, spellLevel);

                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // getCastTargetPosition may return null; the fallback starts from the caster's
                // m_146892_ and adds m_20154_ scaled by 2.0.
                Vec3 pos = this.getCastTargetPosition(playerMagicData);
                if (pos == null) {
                    pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                }

                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0);
                // The cast assumes level is a ServerLevelAccessor, and any other Level type would
                // throw ClassCastException; the two trailing nulls leave the optional spawn
                // arguments unset.
                summon.m_6518_(
                        (ServerLevelAccessor) level,
                        level.m_6436_(summon.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null,
                        null
                );

                // The summon is added to the level before initSummon is called, so SummonManager
                // receives an entity that already exists in the world, together with castData.
                level.m_7967_(summon);
                SummonManager.initSummon(entity, summon, SUMMON_TIME, castData);

                // The castData given to initSummon is the same object placed in the recast, so
                // recastFinishedHelper later sees that data; SUMMON_TIME as duration makes the
                // recast window match the summon's lifetime.
                recastData.addRecast(
                        new RecastInstance(
                                getSpellId(),
                                spellLevel,
                                getRecastCount(spellLevel, entity),
                                SUMMON_TIME,
                                castSource,
                                castData
                        ),
                        playerMagicData
                );
            }
        }

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished runs only when recastFinishedHelper returns true; on false the
        // base handling is skipped.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Fresh, empty instance of the SummonedEntitiesCastData type that onCast stores in its
     * RecastInstance.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
