/*
 * Summons one SummonedLeviathan tied to the ender school for a fixed time, and uses the recast
 * system to track it and stop duplicates. On the server, onCast creates the entity, puts it at the
 * cast target or in front of the caster, finalizes and adds it, registers it with SummonManager
 * and stores a RecastInstance that shares its cast data. onRecastFinished lets SummonManager
 * settle the recast before base handling runs. getUniqueInfo reports the level bonus and the
 * caster-scaled result.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedLeviathan;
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
public class MediumshipLeviathanSpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_cataclysm_leviathan");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 20 ticks times 1800 seconds gives 36000 ticks, or 30 minutes, used for both the summon
     * lifetime and the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 1800;

    public MediumshipLeviathanSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // 30 ticks of casting is 1.5 seconds.
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() { return 5.0f; }
    @Override
    protected float getSummonHeight() { return 4.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int displayPct = spellLevel * 10; // +10%/level
        // Level 5 passes 0.5. The result is multiplied by 100 and rounded, so a scaled 0.55 shows
        // as 55.
        int finalPct = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), displayPct / 100.0) * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        displayPct, finalPct)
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
        // Two recasts at every level; onCast copies this value into the RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Only the server builds and spawns the summon.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An active recast for this spell blocks a second summon, so recasting while the
            // leviathan is out spawns nothing new.
            if (!recasts.hasRecastForSpell(this)) {
                // initSummon receives this data and the recast instance stores it, so both refer
                // to the same summon.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                var entity = new SummonedLeviathan(level, caster, spellLevel);
                entity.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                Vec3 spawnPos = this.getCastTargetPosition(playerMagicData);
                // The fallback point is two blocks along the caster's look direction from eye
                // height.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0f);
                // Placement comes before finalization because the local difficulty is looked up at
                // the entity's block position. The level cast holds only on the server.
                entity.m_6518_((net.minecraft.world.level.ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);
                // Registration comes after the entity is in the world and before the recast is
                // recorded with the same SUMMON_TIME.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonedEntitiesCastData);
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        // Runs every time, on both sides, whether or not a summon was made.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The helper's boolean gates the base handling; when it returns false, the base method is
        // skipped.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
