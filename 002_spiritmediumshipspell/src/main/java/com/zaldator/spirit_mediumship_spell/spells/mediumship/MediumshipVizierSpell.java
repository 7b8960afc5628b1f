/*
 * Defines a long-cast evocation-school spell that summons a SummonedVizier and manages it through
 * a recast entry. onCast only acts when f_46443_ on the level is false and no recast for this
 * spell exists. It tags the vizier with the school id, places it at the cast target or a fallback
 * point, adds it to the level, and registers it with SummonManager and a RecastInstance over the
 * same SummonedEntitiesCastData. onRecastFinished lets SummonManager gate the base completion, and
 * getUniqueInfo reports the base and caster-scaled summon percentages.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedVizier;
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
public class MediumshipVizierSpell extends AbstractMediumshipSpell {

    /**
     * Evaluates to 36000; the same value is the summon time in initSummon and the RecastInstance
     * duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;
    /**
     * Identifier handed out by getSpellResource, fixed for the life of the instance.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goety_vizier");
    /**
     * Unlike the other two spells here, this one uses the evocation school; it allows 5 levels and
     * a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Inherited tuning: base mana 100 rising 15 per level, spell power 1 with 0 per level, cast
     * time 30.
     */
    public MediumshipVizierSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Width 0.6 and height 1.95, the smallest of these summons, reported to
     * AbstractMediumshipSpell.
     */
    @Override
    protected float getSummonWidth() {
        return 0.6f;
    }

    @Override
    protected float getSummonHeight() {
        return 1.95f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {

        // Ten per level, so level 2 gives 20.
        int basePct = spellLevel * 10;

        // The base enters SummonScaling as a fraction (20 becomes 0.20) with the school id's path;
        // the multiplier comes back and is rounded to a whole percent, e.g. 0.245 becomes 25.
        int finalPct = (int) Math.round(
                SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0
        );

        // One tooltip line from the scaling_value key, with basePct first and finalPct second.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        basePct,
                        finalPct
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
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    /**
     * Constant 2 for every level, copied into the RecastInstance at cast time.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity sourceEntity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Server-side work is gated on f_46443_ being false; otherwise only super.onCast runs.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // With a recast for this spell already pending, no further vizier is summoned.
            if (!recasts.hasRecastForSpell(this)) {
                // Shared by initSummon and the RecastInstance, so the recast data handed to
                // onRecastFinished refers to this summon's record.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                // The school id is set before the entity is added to the
                // level.
                SummonedVizier summon = new SummonedVizier(level, caster, spellLevel);
                summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                // A null cast target falls back to the caster's m_146892_ plus m_20154_ scaled by
                // 2.
                Vec3 spawnPos = this.getCastTargetPosition(playerMagicData);
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                }

                // The summon is positioned before m_6518_, which uses a value read at
                // summon.m_20183_(), and before m_7967_ adds it to the level.
                summon.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
                summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                level.m_7967_(summon);
                // SummonManager registration and the recast entry follow the m_7967_ call and both
                // take SUMMON_TIME.
                SummonManager.initSummon(caster, summon, SUMMON_TIME, summonedEntitiesCastData);
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        // Runs in all cases, including when nothing was summoned.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base recast completion runs only if SummonManager.recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // New empty SummonedEntitiesCastData, the same type onCast places in the recast.
        return new SummonedEntitiesCastData();
    }
}
