/*
 * Defines a long-cast fire spell that summons one SummonedInfernalDragon for a timed duration,
 * tracked by a two-use recast. On the server, a cast with no recast pending creates the dragon,
 * moves it to the cast target or two blocks ahead of the caster's eyes, and finalizes and adds it
 * to the level. It then registers the dragon through SummonManager and a RecastInstance that share
 * one SummonedEntitiesCastData. Later casts during the recast spawn nothing, and onRecastFinished
 * runs the base finish only when SummonManager's helper agrees. It has the longest cooldown of the
 * spells here.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedInfernalDragon;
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
public class MediumshipInfernalDragonSpell extends AbstractMediumshipSpell {
    /**
     * 36,000 ticks, which is thirty minutes at 20 ticks per second. It is used both as the summon
     * time and as the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_block_factorys_bosses_infernal_dragon");
    /**
     * The 600-second cooldown is twice the Ignis and immortal boss spells' 300 seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(600)
            .build();

    /**
     * Spell power does not change with level because spellPowerPerLevel is 0.
     */
    public MediumshipInfernalDragonSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * The widest footprint in this group: 2.5 wide and 3.0 tall.
     */
    @Override
    protected float getSummonWidth() { return 2.5f; }
    @Override
    protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 2 gives basePct 20, so 0.2 is passed to uiScaledFinalMultiplier; a returned 0.25
        // would show as finalPct 25.
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster,
                getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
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
        // The start and finish sounds differ from the ones the Ignis and immortal boss spells use.
        return Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Two recasts at every level, stored in the RecastInstance created during onCast.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Only the server spawns the dragon, which the ServerLevelAccessor cast relies on.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast for this spell is open, no second dragon is created, but super.onCast
            // still runs.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();

                SummonedInfernalDragon dragon = new SummonedInfernalDragon(level, caster, spellLevel);
                dragon.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 pos = getCastTargetPosition(playerMagicData);
                // With no cast target, the dragon appears two blocks in front of the caster's eyes
                // along their line of sight.
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                // The dragon faces the caster's yaw with a pitch of zero.
                dragon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                dragon.m_6518_((ServerLevelAccessor) level, level.m_6436_(dragon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(dragon);

                // The same castData goes to initSummon and to the RecastInstance, which links this
                // dragon to its recast.
                SummonManager.initSummon(caster, dragon, SUMMON_TIME, castData);
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, castData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base class finishes the recast only when the helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Supplies an empty instance of the cast-data type this spell stores with its recast.
        return new SummonedEntitiesCastData();
    }
}
