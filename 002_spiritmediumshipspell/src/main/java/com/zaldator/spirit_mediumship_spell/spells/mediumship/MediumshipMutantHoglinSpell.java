/*
 * Defines a long-cast nature-school spell that summons one SummonedMutantHoglin. onCast builds the
 * hoglin and positions it at the cast target, or in front of the caster when no target exists. It
 * then spawns the hoglin and hands it to SummonManager for SUMMON_TIME ticks. One
 * SummonedEntitiesCastData instance is shared by SummonManager and the RecastInstance, which is
 * how onRecastFinished later reaches the summon. getUniqueInfo reports a level-based percentage
 * alongside the value SummonScaling produces for the caster.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantHoglin;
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
public class MediumshipMutantHoglinSpell extends AbstractMediumshipSpell {

    /**
     * Id created once per instance and handed back unchanged by getSpellResource.
     */
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_mutantmore_hoglin");

    /**
     * Default config returned by getDefaultConfig: nature school, common minimum rarity, five
     * levels and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 20 ticks per second × 60 × 30 = 36000 ticks, thirty minutes. The value serves as both the
     * summon duration and the recast duration.
     */
    private static final int SUMMON_TIME = 20*60*30;

    /**
     * Sets inherited cost, power and cast-time fields only; their use per level is outside this
     * class.
     */
    public MediumshipMutantHoglinSpell() {
        manaCostPerLevel = 15;
        baseSpellPower = 1;
        spellPowerPerLevel = 0;
        castTime = 30;
        baseManaCost = 100;
    }

    /**
     * Width 2.5 and height 3.0 for the summon, returned to hooks that AbstractMediumshipSpell
     * declares.
     */
    @Override
    protected float getSummonWidth() { return 2.5f; }

    @Override
    protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Worked case: at level 5, pct is 50 and 0.50 is passed on. If uiScaledFinalMultiplier
        // returns 0.62, finalPct becomes 62, and the tooltip shows both values.
        int pct = spellLevel * 10;
        int finalPct = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                pct / 100.0
        ) * 100.0);

        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", pct, finalPct));
    }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() { return java.util.Optional.of(SoundEvents.f_11898_); }
    @Override
    public Optional<SoundEvent> getCastFinishSound() { return java.util.Optional.of(SoundEvents.f_11897_); }

    /**
     * Constant 2 for every level. onCast obtains it via this method rather than a literal.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity caster) { return 2; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // The whole summon branch is skipped when level.f_46443_ is true, but super.onCast still
        // runs afterwards.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // A recast already held for this spell blocks spawning, so repeated casts do not stack
            // hoglins through this path.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData=new SummonedEntitiesCastData();
                // The school path it stores is the same one the tooltip
                // passes to SummonScaling.
                SummonedMutantHoglin hoglin = new SummonedMutantHoglin(level, caster, spellLevel);
                hoglin.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 pos = getCastTargetPosition(playerMagicData);
                if (pos == null) {
                    // no target position: spawn two blocks ahead of the caster's eyes
                    pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                // Positioned before m_6518_, since that call's second argument is derived from the
                // hoglin's m_20183_.
                hoglin.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);

                // Relies on the level being castable to ServerLevelAccessor.
                hoglin.m_6518_((ServerLevelAccessor) level,
                        level.m_6436_(hoglin.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null, null);
                level.m_7967_(hoglin);

                // The cast data passed here is the same object stored in the RecastInstance below.
                SummonManager.initSummon(caster, hoglin, SUMMON_TIME, summonedEntitiesCastData);

                int recastCount=getRecastCount(spellLevel,caster);
                // The recast is sized by getRecastCount and lasts as long as the summon.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, recastCount, SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Falls through to the parent only if SummonManager.recastFinishedHelper reports true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Empty instance of the type onCast attaches to its RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
