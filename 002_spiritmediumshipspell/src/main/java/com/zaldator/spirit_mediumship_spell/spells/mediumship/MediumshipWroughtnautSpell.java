/*
 * Defines an evocation-school, long-cast spell that summons a SummonedWroughtnaut for the caster
 * and ties it to a recast entry. onCast runs the creation sequence only when no recast for this
 * spell is pending: it builds the entity, tags it with the school id, positions it, finalizes it
 * through m_6518_, adds it to the level, starts it with SummonManager.initSummon, and records a
 * RecastInstance around one shared SummonedEntitiesCastData. onRecastFinished calls the parent
 * only after SummonManager.recastFinishedHelper returns true. getUniqueInfo shows the level's base
 * percent next to a caster-scaled percent.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedWroughtnaut;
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
 * 妖灵巫术 - Mediumship Wroughtnaut Spell
 * 铁傀儡 - Summons a Wroughtnaut that fights for the caster
 * Scaling: 10% per level, max 50%
 */
@AutoSpellConfig
public class MediumshipWroughtnautSpell extends AbstractMediumshipSpell {
    /**
     * Returned by getSpellResource; a fixed namespace and path are combined once per spell
     * instance.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_mowziesmobs_wroughtnaut");
    /**
     * Returned by getDefaultConfig; unlike the blood-school summons, this spell uses the evocation
     * school, with max level 5, a 300-second cooldown and common as the minimum rarity.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0D)
            .build();

    /**
     * Works out to 36000; onCast gives this value to both SummonManager.initSummon and the
     * RecastInstance, so the summon and its recast use the same figure.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30 minutes

    /**
     * Sets inherited fields for mana, power and cast timing; a spellPowerPerLevel of 0 leaves
     * power flat across levels, and castTime goes with the LONG cast type.
     */
    public MediumshipWroughtnautSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }
    
    @Override
    protected float getSummonWidth() {
        // Summon size reported to the base class through these two hooks, here 2.5 wide and 3.5
        // tall.
        return 2.5f; // Wroughtnaut hitbox: 2.5f width x 3.5f height
    }
    
    @Override
    protected float getSummonHeight() {
        return 3.5f; // Wroughtnaut height (3.5 blocks)
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10; // 10% per level (e.g. level 5 => 50%)
        double base = basePct / 100.0;
        // Because the school is evocation, the id path handed to SummonScaling differs from the
        // blood spells' path; at level 2 the base fraction is 0.2, and a scaled 0.24 rounds to a
        // shown 24.
        double scaled = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base);
        int shownPct = (int) Math.round(scaled * 100.0);
        // The translation key takes the unscaled percent first and the scaled percent second.
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, shownPct));
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return this.defaultConfig;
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
        // The same count is used when onCast builds the RecastInstance, so it does not depend on
        // spell level.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Summoning only happens when level.f_46443_ is false, and the trailing super.onCast is
        // outside this block.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // With a recast for this spell still pending, the whole creation sequence is skipped
            // and only the parent onCast runs.
            if (!recasts.hasRecastForSpell(this)) {
                // One object is passed to initSummon and then kept inside the RecastInstance,
                // linking the recast to this Wroughtnaut.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                SummonedWroughtnaut wroughtnaut = new SummonedWroughtnaut(level, entity, spellLevel);
                // Sets the same school id path string that getUniqueInfo passes to SummonScaling.
                wroughtnaut.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // Spawn at the cast target, or in front of the caster
                Vec3 pos = getCastTargetPosition(playerMagicData);
                // If getCastTargetPosition yields null, the fallback uses only the caster's own
                // values, so a position always exists below.
                if (pos == null) {
                    pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0D));
                }

                // Must come before the finalize call, which receives a value built from the
                // entity's m_20183_ block position; the ServerLevelAccessor cast there sits inside
                // the f_46443_-false branch.
                wroughtnaut.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0.0f);

                // Finalize spawn
                wroughtnaut.m_6518_((ServerLevelAccessor) level, level.m_6436_(wroughtnaut.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                // Added to the level only once fully placed and finalized, and before
                // SummonManager tracks it.
                level.m_7967_(wroughtnaut);
                SummonManager.initSummon(entity, wroughtnaut, SUMMON_TIME, summonedEntitiesCastData);

                // Records the recast using getRecastCount, SUMMON_TIME, the cast source and the
                // shared cast data.
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel,
                        this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent handler runs only when recastFinishedHelper returns true; otherwise nothing
        // more happens here.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Gives the recast system an empty instance of the same cast data class that onCast stores
        // in its RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
