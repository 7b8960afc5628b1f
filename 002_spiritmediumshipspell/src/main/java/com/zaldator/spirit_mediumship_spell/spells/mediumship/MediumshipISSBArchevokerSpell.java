/*
 * Handles a long-cast evocation spell that, when cast on the server, spawns a
 * SummonedISSBArchevoker and records a recast usable twice. The spawn point is the stored cast
 * target, or otherwise a point derived from the caster. One SummonedEntitiesCastData is shared by
 * the SummonManager registration and the RecastInstance, and both use SUMMON_TIME. A recast
 * already open for this spell makes a new cast skip spawning. onRecastFinished forwards to the
 * base class only when SummonManager's helper allows it.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBArchevoker;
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

/**
 * defaultConfig supplies the evocation school, the common minimum rarity, a 5-level cap and a
 * 300-second cooldown.
 */
@AutoSpellConfig
public class MediumshipISSBArchevokerSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 60 * 30 gives 36000 ticks, or 30 minutes at 20 ticks per second, shared by the summon
     * and its recast.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_ironsspellbooks_archevoker"
    );

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Mana is 100 at base plus 15 for each level, and spell power is fixed at 1 since it gains 0
     * per level.
     */
    public MediumshipISSBArchevokerSpell() {
        super();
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

    /**
     * At 2.0, this is taller than the apothecarist's 1.8 with the same 0.6 width.
     */
    @Override
    protected float getSummonHeight() {
        return 2.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base percentage is ten times the level, so level 2 gives 20 and passes 0.20.
        int basePct = spellLevel * 10;
        // The multiplier from SummonScaling for this caster and school is shown as a rounded
        // percent, so 0.333 shows as 33.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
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
    public int getRecastCount(int i, LivingEntity livingEntity) {
        // The count is always 2 and does not depend on the level or the entity.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Client-side calls skip the summon entirely and go only to super.onCast.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // A still-open recast for this spell blocks a new archevoker and a duplicate recast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();

                var arche = new SummonedISSBArchevoker(level, entity, spellLevel);

                // This stores the same school id on the archevoker that getUniqueInfo passes to
                // SummonScaling.
                arche.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                // The fallback spawn point is built from two of the caster's vectors, the second
                // scaled by 2.
                if (spawnPos == null) spawnPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2));

                arche.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, entity.m_146908_(), 0);

                // Spawn setup takes MOB_SUMMONED and two null arguments; casting level to
                // ServerLevelAccessor is only valid inside the server branch.
                arche.m_6518_((ServerLevelAccessor) level,
                        level.m_6436_(arche.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null,
                        null
                );

                level.m_7967_(arche);
                SummonManager.initSummon(entity, arche, SUMMON_TIME, castData);

                // The recast carries the same castData and SUMMON_TIME given to initSummon, plus
                // two uses.
                recasts.addRecast(new RecastInstance(
                        getSpellId(),
                        spellLevel,
                        getRecastCount(spellLevel, entity),
                        SUMMON_TIME,
                        castSource,
                        castData
                ), playerMagicData);
            }
        }
        // This is reached on every call, including client calls and blocked casts.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer player, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Base recast-finished handling depends on the boolean that
        // SummonManager.recastFinishedHelper returns.
        if (SummonManager.recastFinishedHelper(player, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(player, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // The type matches the cast data that onCast places in the recast.
        return new SummonedEntitiesCastData();
    }
}
