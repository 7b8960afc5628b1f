/*
 * Summons one Hadean enforcer mob, chosen by HadeanEnforcerVariants.create for the caster and
 * spell level, and tracks it through a RecastInstance with two recasts. onCast spawns only when no
 * recast for this spell is active; the mob, the SummonManager registration and the recast all
 * share one SummonedEntitiesCastData. If create yields null, the method returns at once, so no
 * recast is stored and super.onCast is not reached. onRecastFinished defers to
 * SummonManager.recastFinishedHelper, and getUniqueInfo reports a multiplier of 10 percent per
 * level alongside the school-scaled value.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.hadean_breathe.HadeanEnforcerVariants;
import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class MediumshipHadeanEnforcerSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_hadean_breathe_hadean_enforcer"
    );
    /**
     * 20 * 60 * 30 = 36000 ticks, or 30 minutes at 20 ticks per second; shared by the summon
     * lifetime and the recast duration so both run out together.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Fire school, capped at level 5, with a 300 second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * castTime of 30 is far shorter than the guardian army's; base spell power is 1 and does not
     * grow with level.
     */
    public MediumshipHadeanEnforcerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Footprint reported to AbstractMediumshipSpell for a single tall summon.
     */
    @Override
    protected float getSummonWidth() {
        return 1.0F;
    }

    @Override
    protected float getSummonHeight() {
        return 2.5F;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Linear scaling: level 3 gives 30 percent, so baseMul is 0.3; level 5 tops out at 50
        // percent.
        int baseMultiplierPercent = spellLevel * 10;
        double baseMul = baseMultiplierPercent / 100.0;
        // The raw baseMul is passed in, and only the result is rounded for display, so the two
        // shown values can differ by the caster's school scaling.
        double uiMul = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                baseMul
        );
        return List.of(
                Component.m_237110_(
                        "ui.spirit_mediumship.scaling_value",
                        baseMultiplierPercent,
                        (int) Math.round(uiMul * 100.0)
                )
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
        // Same fixed count at every level; forwarded into the RecastInstance in onCast.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An active recast means an enforcer from an earlier cast is still tracked, so nothing
            // new is created.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntities = new SummonedEntitiesCastData();

                // The variant factory may return null, which is handled on the next line.
                Mob enforcer = HadeanEnforcerVariants.create(level, entity, spellLevel);
                // This return exits onCast entirely, skipping the recast registration and
                // super.onCast.
                if (enforcer == null) return;
                ((ISummonSchoolCarrier) enforcer).setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 targetPos = getCastTargetPosition(playerMagicData);
                // Fallback spawn point derived from the caster, scaled by 2.0, used when there is
                // no cast target.
                if (targetPos == null) {
                    targetPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                }
                // The position is set before m_6518_ so that the m_6436_ lookup reads the
                // enforcer's new m_20183_().
                enforcer.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, entity.m_146908_(), 0.0f);
                enforcer.m_6518_((ServerLevelAccessor) level, level.m_6436_(enforcer.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(enforcer);
                // Records the enforcer in summonedEntities with SUMMON_TIME, tying it to the
                // recast added next.
                SummonManager.initSummon(entity, enforcer, SUMMON_TIME, summonedEntities);

                // Stores the recast with the same cast data that now holds the enforcer.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntities), playerMagicData);
            }
        }
        // Reached on every path except the null-enforcer return above.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent recast handling runs only when the helper reports true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Gives an empty holder of the type onCast fills, for restoring recast data.
        return new SummonedEntitiesCastData();
    }
}
