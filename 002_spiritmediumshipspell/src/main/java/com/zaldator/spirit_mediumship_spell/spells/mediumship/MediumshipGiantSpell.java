/*
 * Implements a long-cast blood-school spell that summons one SummonedGiant bound to the caster and
 * to a recast. Casting on the server checks PlayerRecasts first and spawns a giant only when this
 * spell has no open recast. A new giant is placed at the cast target or two blocks ahead of the
 * caster's eyes, finalized, added to the level and registered through SummonManager.initSummon.
 * One SummonedEntitiesCastData is shared between that registration and the RecastInstance, and
 * SUMMON_TIME lets both run out together. Ending the recast passes through
 * SummonManager.recastFinishedHelper before the parent is involved.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGiant;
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
import net.minecraft.world.phys.Vec3;

/**
 * Mediumship Giant Spell
 *
 * Summons a giant that fights for the caster.
 * Scaling: 10% per level, max 50%
 */
@AutoSpellConfig
public class MediumshipGiantSpell extends AbstractMediumshipSpell {
    /**
     * Resolves to spirit_mediumship_spell:mediumship_minecraft_giant, the id getSpellResource
     * reports.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_minecraft_giant");
    /**
     * Blood school, max level 5, 300-second cooldown, minimum rarity common; built once and
     * returned as is by getDefaultConfig.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0D)
            .build();

    /**
     * 36000 ticks; it drives both the summon's lifetime and the recast window.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30 minutes

    /**
     * Mana cost begins at 100 and grows by 15 per level; spell power is a flat 1.
     */
    public MediumshipGiantSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }
    
    /**
     * Width and height give the giant's footprint, 1.8 by 5.4.
     */
    @Override
    protected float getSummonWidth() {
        return 1.8f; // Giant (hitbox: 1.8f width x 5.4f height)
    }
    
    @Override
    protected float getSummonHeight() {
        return 5.4f; // Giant height (5.4 blocks)
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10; // 10% per level (e.g. level 5 => 50%)
        // 50 becomes 0.5, the form the scaling helper takes.
        double base = basePct / 100.0;
        // The helper also receives the caster and the path of the school id; its result is a
        // multiplier, not a percentage.
        double scaled = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base);
        // Back to a whole percentage, rounded to the nearest integer.
        int shownPct = (int) Math.round(scaled * 100.0);
        // Both percentages fill the two arguments of the translation key.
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
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // All spawning and recast work is server-only; a client call goes straight to
        // super.onCast.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // A cast made while a recast of this spell is still active spawns no second giant.
            // super.onCast still runs below.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                SummonedGiant giant = new SummonedGiant(level, entity, spellLevel);
                giant.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // Spawn at the cast target, or in front of the caster
                Vec3 pos = getCastTargetPosition(playerMagicData);
                // With no cast target, the giant is placed two blocks along the caster's look
                // direction from its eyes.
                if (pos == null) {
                    pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0D));
                }

                // The position has to be set before the spawn is finalized, which reads the
                // giant's block position for the local difficulty; the giant takes the caster's
                // yaw and level pitch.
                giant.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0.0f);

                // Finalize spawn
                giant.finalizeSpawn(level, level.m_6436_(giant.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                // Added to the level before initSummon registers it with its summoner.
                level.m_7967_(giant);
                // The same cast data is handed to the recast next, which keeps summon and recast
                // linked.
                SummonManager.initSummon(entity, giant, SUMMON_TIME, summonedEntitiesCastData);

                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel,
                        this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        // Runs on every call, whether a giant was spawned or not.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent handles the end of the recast only when the helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
