/*
 * Summons one corpse warlock through a long-cast blood-school spell with a recast. On the server,
 * onCast spawns the warlock only when no recast for this spell is active. It registers the warlock
 * with SummonManager in a new SummonedEntitiesCastData and then adds a recast holding that data.
 * onRecastFinished and getEmptyCastData work with that same cast data type, and getUniqueInfo
 * shows a flat 10% per level as the base scaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedCorpseWarlock;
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
public class MediumshipCorpseWarlockSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_eeeabsmobs_corpse_warlock");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Spell power stays at 1 on every level, since spellPowerPerLevel is 0.
     */
    public MediumshipCorpseWarlockSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * 30 * 60 * 20 = 36000 ticks, or 30 minutes at 20 ticks per second. It is used both as the
     * summon's lifetime and as the recast duration.
     */
    private static final int SUMMON_TIME = 30 * 60 * 20;

    @Override protected float getSummonWidth() { return 0.6f; }
    @Override protected float getSummonHeight() { return 2.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Base scaling is computed here as 10% per level rather than through a SummonScaling level
        // helper. Level 3 gives 30, passed on as 0.3, and the final figure is that value run
        // through uiScaledFinalMultiplier and rounded to a whole percent.
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(
                SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0
        );
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
    }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11936_); }

    @Override
    public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11937_); }

    /**
     * Fixed at 2 recasts, regardless of level or caster.
     */
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        /// ON SERVER
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast for this spell is active, nothing is summoned and only the super call
            // below runs.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                SummonedCorpseWarlock warlock = new SummonedCorpseWarlock(level, caster, spellLevel);
                // Tagged with a value derived from the school id before it is placed and spawned.
                warlock.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                Vec3 spawnPos = this.getCastTargetPosition(playerMagicData);
                // Without a target position, the fallback point is derived from the caster with a
                // vector scaled by 2.
                if (spawnPos == null) spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                warlock.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
                warlock.m_6518_((ServerLevelAccessor) level, level.m_6436_(warlock.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                // The warlock is added to the level before it is registered with SummonManager and
                // before the recast is built from the same cast data.
                level.m_7967_(warlock);
                SummonManager.initSummon(caster, warlock, SUMMON_TIME, summonedEntitiesCastData);
                // The recast carries the cast data holding the warlock and lasts as long as the
                // summon.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        // Called on both sides, whether or not a warlock was summoned.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Parent recast handling runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // The same data type that onCast passes into the recast.
        return new SummonedEntitiesCastData();
    }

}
