/*
 * Summons one SummonedLeivekilth of the ice school for a fixed time and tracks it as a recastable
 * summon. onCast works only on the server side. It builds the entity, places it, finalizes and
 * adds it to the world, registers it with SummonManager, and then records a RecastInstance that
 * holds the same SummonedEntitiesCastData. onRecastFinished later passes that data back to
 * SummonManager. getUniqueInfo shows the per-level bonus next to the value SummonScaling gives for
 * this caster.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedLeivekilth;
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
public class MediumshipLeivekilthSpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_monsterexpansion_leivekilth");
    /**
     * Defaults are a maximum level of 5 and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Lifetime in ticks: 20 ticks per second times 1800 seconds gives 36000 ticks, which is 30
     * minutes. The same value sets both the summon timer and the recast window.
     */
    private static final int SUMMON_TIME = 20 * 1800;

    @Override
    protected float getSummonWidth() { return 5.5f; }
    @Override
    protected float getSummonHeight() { return 7.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The bonus grows linearly: level 3 gives 30.
        int displayPct = spellLevel * 10; // +10% per level
        // The bonus goes in as a fraction (0.3 at level 3), and the scaled result comes back as a
        // rounded whole percent, so a returned 0.36 shows as 36.
        int finalPct = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), displayPct / 100.0) * 100.0);
        // The two numbers fill the translation placeholders in order: the base percent first, then
        // the caster-scaled percent.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        displayPct, finalPct)
        );
    }

    public MediumshipLeivekilthSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // Cast time is in ticks, so 30 is 1.5 seconds at 20 ticks per second.
        this.castTime = 30;
        this.baseManaCost = 100;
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
        // The count is the same at every level and is copied into the RecastInstance made in
        // onCast.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning happens only on the server. The client reaches only the super.onCast call
        // below.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // 軽量な重複防止（同一スペルが既にある場合は再召喚しない）
            if (!recasts.hasRecastForSpell(this)) {
                // The one cast-data object goes both to initSummon and into the recast instance,
                // which ties this summon to its recast.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                var entity = new SummonedLeivekilth(level, caster, spellLevel);
                entity.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                Vec3 spawnPos = this.getCastTargetPosition(playerMagicData);
                // With no cast target, the fallback is the caster's eye position plus the look
                // direction scaled to 2. Eyes at (0, 65.6, 0) looking along +x give (2, 65.6, 0).
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                // The summon faces the caster's yaw with pitch 0.
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0f);
                // Finalization reads the local difficulty at the entity's block position, so the
                // entity must be placed first. The cast to ServerLevelAccessor relies on this
                // branch running only on the server.
                entity.m_6518_((net.minecraft.world.level.ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonedEntitiesCastData);
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        // This runs on both sides, including when an existing recast stops a second summon.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base recast-finished handling runs only when the summon helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
