/*
 * Defines a long-cast holy spell that, on the server, spawns a SummonedISSBPriest and opens a
 * recast tied to it. onCast builds the priest, places it at the cast target or at a point ahead of
 * the caster, runs m_6518_ and adds it to the level. It then registers the priest with
 * SummonManager inside a SummonedEntitiesCastData, and the new RecastInstance stores that same
 * object. While that recast is open, further casts spawn nothing, and onRecastFinished passes the
 * stored cast data back to SummonManager.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBPriest;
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
public class MediumshipISSBPriestSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 60 * 30 = 36000; the same value goes to SummonManager.initSummon and to the
     * RecastInstance, so the summon and its recast get one shared duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ironsspellbooks_priest");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Mana starts at 100 and adds 15 per level; spell power stays at 1 for every level because its
     * per-level step is 0.
     */
    public MediumshipISSBPriestSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        return 0.6f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 3 gives basePct 30, which is passed on as 0.30; if SummonScaling returns 0.342 for
        // this caster and school, finalPct becomes Math.round(34.2) = 34.
        int basePct = spellLevel * 10;

        double finalMul = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                basePct / 100.0
        );
        int finalPct = (int) Math.round(finalMul * 100.0);

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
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
        return Optional.of(SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning and recast bookkeeping happen only when level.f_46443_ is false.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // With a recast for this spell already open, the cast adds no second priest and no
            // second recast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                SummonedISSBPriest priest = new SummonedISSBPriest(level, caster, spellLevel);
                priest.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 targetPos = this.getCastTargetPosition(playerMagicData);

                // With no cast target, the spawn point is caster.m_146892_() plus
                // caster.m_20154_() scaled by 2.
                if (targetPos == null) {
                    targetPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                }

                priest.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, caster.m_146908_(), 0);
                // Placement comes first, so the m_20183_() used to look up the difficulty is the
                // priest's new position.
                priest.m_6518_(
                        (ServerLevelAccessor) level,
                        level.m_6436_(priest.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null,
                        null
                );

                level.m_7967_(priest);

                SummonManager.initSummon(caster, priest, SUMMON_TIME, summonedEntitiesCastData);

                recasts.addRecast(
                        new RecastInstance(
                                this.getSpellId(),
                                spellLevel,
                                this.getRecastCount(spellLevel, caster),
                                SUMMON_TIME,
                                castSource,
                                summonedEntitiesCastData
                        ),
                        playerMagicData
                );
            }
        }

        // Runs on every path, including the client side and casts that found an open recast.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base handling runs only when SummonManager.recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Same cast data type that onCast stores in its RecastInstance, so an empty instance can
        // be filled from saved data.
        return new SummonedEntitiesCastData();
    }
}
