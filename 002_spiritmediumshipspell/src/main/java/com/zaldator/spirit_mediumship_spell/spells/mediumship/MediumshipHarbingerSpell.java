/*
 * Summons a single SummonedHarbinger for the caster and spell level and tracks it through a
 * RecastInstance with two recasts. onCast creates the harbinger only when no recast for this spell
 * is active, tags it with the lightning school id, places it at the cast target or a fallback
 * point, and registers it through SummonManager. The same SummonedEntitiesCastData goes to both
 * initSummon and the recast, so the recast knows which entity it owns. Ending the recast goes
 * through SummonManager.recastFinishedHelper, and the tooltip shows a 10 percent per level
 * multiplier beside the school-scaled one.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedHarbinger;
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
public class MediumshipHarbingerSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_cataclysm_harbinger"
    );
    /**
     * 36000 ticks, 30 minutes at 20 ticks per second, used for both the summon lifetime and the
     * recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Lightning school, at most level 5, with a 300 second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Costs and timing: base mana 100 plus 15 per level, castTime 30, and a fixed spell power of
     * 1.
     */
    public MediumshipHarbingerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Width and height reported to AbstractMediumshipSpell, taller than the enforcer's 2.5.
     */
    @Override
    protected float getSummonWidth() {
        return 1.6F;
    }

    @Override
    protected float getSummonHeight() {
        return 3.75F;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 4 gives 40 percent, so baseMul is 0.4 before school scaling.
        int baseMultiplierPercent = spellLevel * 10;
        double baseMul = baseMultiplierPercent / 100.0;
        // The scaling is looked up by the path of this spell's school id, the same string stored
        // on the harbinger in onCast.
        double uiMul = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                baseMul
        );
        // A single tooltip line pairing the unrounded base percent with the rounded scaled one.
        return List.of(
                Component.m_237110_(
                        "ui.spirit_mediumship.scaling_value",
                        baseMultiplierPercent,
                        (int) Math.round(uiMul * 100.0)
                )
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
        // Two recasts regardless of level, copied into the RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // Skips spawning while a recast for this spell is still active, so repeated casts do
            // not stack harbingers.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntities = new SummonedEntitiesCastData();

                // Built directly, with no null check, so this path always reaches the recast
                // registration.
                var harbinger = new SummonedHarbinger(level, entity, spellLevel);
                harbinger.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 targetPos = getCastTargetPosition(playerMagicData);
                // With no cast target, the spawn point falls back to a position derived from the
                // caster, scaled by 2.0.
                if (targetPos == null) {
                    targetPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                }
                // Positioning comes before m_6518_ because level.m_6436_ is queried at
                // harbinger.m_20183_().
                harbinger.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, entity.m_146908_(), 0.0f);
                harbinger.m_6518_((ServerLevelAccessor) level, level.m_6436_(harbinger.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(harbinger);
                // The harbinger is recorded in summonedEntities, which the recast below carries.
                SummonManager.initSummon(entity, harbinger, SUMMON_TIME, summonedEntities);

                // Stored after initSummon, so the recast's data already lists the harbinger.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntities), playerMagicData);
            }
        }
        // Runs whether or not a harbinger was spawned.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Parent handling follows only when the helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // An empty SummonedEntitiesCastData, matching what onCast stores in the recast.
        return new SummonedEntitiesCastData();
    }
}
