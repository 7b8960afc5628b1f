/*
 * Casts a long, blood-school spell that spawns one SummonedBlackGoldBruiser on the server and ties
 * it to a recast entry. onCast creates the mob, tags it with the school id and places it at the
 * stored cast target or at a fallback point near the caster. It then finalises and adds the mob,
 * registers it with SummonManager into new SummonedEntitiesCastData, and stores that data in a
 * RecastInstance. onRecastFinished lets SummonManager's helper decide whether the parent hook
 * runs, and getEmptyCastData returns the matching empty container. getUniqueInfo shows the base
 * and caster-adjusted scaling percents.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance.SummonedBlackGoldBruiser;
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
public class MediumshipBlackGoldBruiserSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 60 * 30 = 36000 ticks, 30 minutes at 20 ticks per second, used both as the summon's
     * lifetime and as the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_blackgoldalliance_bruiser");
    /**
     * Epic is the lowest rarity and the school is blood; levels stop at 5 and the cooldown is 300
     * seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Same cast time and mana growth as the single Black Charro spell but with a base mana of 120
     * instead of 100; spell power is flat at 1.
     */
    public MediumshipBlackGoldBruiserSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 120;
    }

    /**
     * A single mob's footprint, 0.6 by 1.95, far smaller than the 6 by 4 of the eight-mob group
     * spell.
     */
    @Override protected float getSummonWidth()  { return 0.6f; }
    @Override protected float getSummonHeight() { return 1.95f; }


    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten times the level; level 2 gives 20.
        int baseScalePct  = (int) Math.round(spellLevel * 10);

        // 20 is passed as 0.20 along with the caster and school id, and the multiplier that comes
        // back is scaled by 100 and rounded, so 0.25 becomes 25.
        int finalScalePct = (int) Math.round(
                SummonScaling.uiScaledFinalMultiplier(
                        caster,
                        getSchoolType().getId().m_135815_(),
                        baseScalePct / 100.0
                ) * 100.0
        );

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        baseScalePct, finalScalePct)
        );
    }



    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Nothing below spawns unless this level flag is false; the parent onCast call still runs
        // afterwards either way.
        if (!level.f_46443_) {
            PlayerRecasts recasts = magicData.getPlayerRecasts();
            // If this spell already has a live recast, the cast skips spawning, leaving the
            // existing Bruiser and its recast entry in place.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData data = new SummonedEntitiesCastData();

                SummonedBlackGoldBruiser summon = new SummonedBlackGoldBruiser(level, caster, spellLevel);
                // 设置学派 ID
                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 spawn = getCastTargetPosition(magicData);
                // The fallback when no target is stored is computed from the caster with a factor
                // of 2.
                if (spawn == null) spawn = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                // One rotation value comes from the caster and the other is set to 0.
                summon.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, caster.m_146908_(), 0);
                summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summon);

                // data is filled here, before it goes into the RecastInstance, so the recast entry
                // carries this Bruiser.
                SummonManager.initSummon(caster, summon, SUMMON_TIME, data);
                recasts.addRecast(
                        new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, data),
                        magicData
                );
            }
        }
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The helper's boolean result decides whether the parent onRecastFinished runs.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * A blank SummonedEntitiesCastData, the same type onCast fills, for restoring recast data.
     */
    @Override public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
