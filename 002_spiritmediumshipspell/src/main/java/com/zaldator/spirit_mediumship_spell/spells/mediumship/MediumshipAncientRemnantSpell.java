/*
 * Defines a long-cast holy spell that summons one SummonedAncientRemnant and holds it under a
 * two-use recast. On a first cast, onCast creates the mob, tags it with the school id and
 * positions it at the cast target or in front of the caster. It then finalizes and spawns the mob
 * and registers it through SummonManager. A RecastInstance then stores the same
 * SummonedEntitiesCastData. Casting again while that recast is pending only runs super.onCast;
 * onRecastFinished defers to SummonManager before the parent.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedAncientRemnant;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;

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
 * [Holy] Summoning Mediumship: Ancient Remnant
 */
@AutoSpellConfig
public class MediumshipAncientRemnantSpell extends AbstractMediumshipSpell {

    /**
     * Used as both the summon duration and the recast lifetime in onCast.
     */
    private static final int SUMMON_TIME = 36000;

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell",
                    "mediumship_cataclysm_ancient_remnant");

    /**
     * Defaults are common minimum rarity, the holy school, levels 1 to 5 and a 300-second
     * cooldown.
     */
    private final DefaultConfig defaultConfig =
            new DefaultConfig()
                    .setMinRarity(SpellRarity.COMMON)
                    .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
                    .setMaxLevel(5)
                    .setCooldownSeconds(300)
                    .build();

    /**
     * Mana is 100 at base plus 15 per level, and spell power is a flat 1.
     */
    public MediumshipAncientRemnantSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Footprint reported to the parent class, 4.35 wide by 5.0 high.
     */
    @Override
    protected float getSummonWidth() {
        return 4.35F;
    }

    @Override
    protected float getSummonHeight() {
        return 5.0F;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10;
        // Level 2 gives basePct 20 and baseMul 0.2. A scaled result of 0.25 from SummonScaling,
        // which uses the caster and school id, would display as 25.
        double baseMul = basePct / 100.0;
        double finalMul = com.zaldator.spirit_mediumship_spell.util
                .SummonScaling.uiScaledFinalMultiplier(caster,
                        getSchoolType().getId().m_135815_(), baseMul);
        int finalPct = (int) Math.round(finalMul * 100.0);

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
        );
    }

    @Override
    public CastType getCastType() { return CastType.LONG; }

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

    /**
     * Always two recasts, independent of level or caster.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // Only builds a summon when this spell has no pending recast; otherwise nothing below
            // runs before super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();


                SummonedAncientRemnant entity = new SummonedAncientRemnant(level, caster, spellLevel);
                // Tags the mob with this spell's school id before it is placed.
                entity.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                // Fallback spawn point: the caster's m_146892_ plus m_20154_ scaled by 2.0.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0D));
                }
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0f);
                // The mob is finalized as MOB_SUMMONED before m_7967_ puts it into the level.
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);

                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonedEntitiesCastData);
                // Stores the same data object passed to initSummon, linking this recast to the new
                // summon.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }

        // Reached on every call, whether or not a mob was summoned.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent method runs only if recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // A fresh SummonedEntitiesCastData, matching the data type this spell's recasts carry.
        return new SummonedEntitiesCastData();
    }
}
