/*
 * Summons a SummonedDarkDoppelganger and ties it to a two-use recast window lasting SUMMON_TIME
 * ticks. onCast creates and spawns the entity only when no recast for this spell is pending, then
 * hands one SummonedEntitiesCastData to both SummonManager.initSummon and a new RecastInstance.
 * onRecastFinished asks SummonManager whether to continue into the base class finish logic, and
 * getEmptyCastData provides the cast data type the recast stores. getUniqueInfo shows the
 * level-based percentage next to the value scaled for the caster and school.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.darkdoppelganger.SummonedDarkDoppelganger;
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

@AutoSpellConfig
public class MediumshipDarkDoppelgangerSpell extends AbstractMediumshipSpell {

    /**
     * Registry identifier for this spell, returned by getSpellResource; it must differ from every
     * other spell's path.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_darkdoppelganger_dark_doppelganger"
    );

    /**
     * Eldritch school, which onCast and getUniqueInfo read back through getSchoolType to tag and
     * scale the summon.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 20 × 60 × 30 = 36000 ticks; the same value bounds the summon's lifetime and the recast
     * window.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30mins

    /**
     * Footprint of the doppelganger, reported to the base class.
     */
    @Override protected float getSummonWidth() { return 0.6F; }
    @Override protected float getSummonHeight() { return 1.8F; }
    
    /**
     * Level 4 gives basePct 40, so 0.40 goes to SummonScaling; its multiplier is times 100 and
     * rounded, so 0.523 would show as 52.
     */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        basePct,
                        finalPct)
        );
    }

    /**
     * Base cost 100 plus 15 per level as fields for the base class; power is fixed at 1 because
     * the per-level power is zero.
     */
    public MediumshipDarkDoppelgangerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11936_);
    }
    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    /**
     * Every level allows two recasts, and this value is copied into the RecastInstance.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity player, CastSource castSource, MagicData playerMagicData) {
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // A pending recast means a doppelganger from this spell is still being tracked, so
            // nothing new is spawned.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summons = new SummonedEntitiesCastData();
                SummonedDarkDoppelganger doppelganger = new SummonedDarkDoppelganger(world, player, spellLevel);
                // Stores the school path on the entity, the same key getUniqueInfo uses for
                // scaling.
                doppelganger.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                // Without a recorded cast target, the spawn point is derived from the caster plus
                // a vector scaled by 2.0.
                var pos = this.getCastTargetPosition(playerMagicData);
                if(pos == null) {
                    pos = player.m_146892_().m_82549_(player.m_20154_().m_82490_(2.0));
                }

                // Position comes before finalization since the finalize call reads level data at
                // the entity's block position; yaw follows the caster and pitch is zero.
                doppelganger.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, player.m_146908_(), 0);

                doppelganger.m_6518_((ServerLevelAccessor)world, world.m_6436_(doppelganger.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(doppelganger);
                // initSummon and the RecastInstance below share this one summons object.
                SummonManager.initSummon(player, doppelganger, SUMMON_TIME, summons);

                recasts.addRecast(new RecastInstance(
                                this.getSpellId(),
                                spellLevel,
                                this.getRecastCount(spellLevel, player),
                                SUMMON_TIME,
                                castSource,
                                summons
                        ),
                        playerMagicData);
            }
        }
        // Called after the branch on every cast, including when spawning was skipped.
        super.onCast(world, spellLevel, player, castSource, playerMagicData);
    }

    /**
     * The base recast finish runs only when SummonManager's helper returns true.
     */
    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Must match the data type stored by onCast for the recast to round-trip.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
