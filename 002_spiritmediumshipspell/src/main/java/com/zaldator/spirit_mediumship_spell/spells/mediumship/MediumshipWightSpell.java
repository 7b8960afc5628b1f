/*
 * Defines a long-cast ender-school spell that summons one SummonedWight and hands its lifetime to
 * the library's SummonManager. onCast spawns only when the caster has no active recast for this
 * spell. It links the summon and a new RecastInstance through one shared SummonedEntitiesCastData,
 * so later recasts reach the summon through that object. onRecastFinished lets
 * SummonManager.recastFinishedHelper decide whether the parent cleanup runs. getUniqueInfo shows
 * the level-based percentage beside the caster's final scaled value.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedWight;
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
public class MediumshipWightSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 60 * 30 = 36000 ticks, which is thirty minutes at twenty ticks per second. onCast uses
     * it both as the summon lifetime and as the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;
    /**
     * Returned by getSpellResource, so this namespace and path form the spell's registry id.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goety_wight");
    /**
     * Sets common as the lowest rarity, five as the level cap and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    /**
     * Spell power stays at 1 on every level because the per-level power is 0. A castTime of 30
     * ticks gives a 1.5-second channel for the LONG cast type.
     */
    public MediumshipWightSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    // 你的召唤体尺寸
    @Override protected float getSummonWidth() { return 0.6f; }
    /**
     * The summon's footprint is 0.6 wide by 1.8 tall; these values are used by
     * AbstractMediumshipSpell.
     */
    @Override protected float getSummonHeight() { return 1.8f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Gives ten percent per level; for example, level 3 yields 30, which is passed on as 0.30.
        int base = spellLevel * 10;
        // The helper's multiplier is scaled back to a percent and rounded; a returned 0.456
        // becomes 46.
        int finalScale = (int) Math.round(
                SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base / 100d) * 100
        );
        // Both numbers fill the arguments of the ui.spirit_mediumship.scaling_value entry, with
        // the raw level percent first.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", base, finalScale)
        );
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }
    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11899_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11852_); }
    /**
     * The recast count is two at every level; onCast copies it into the RecastInstance.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning runs only when f_46443_ is false. super.onCast at the end runs in either case.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast for this spell is still held, a repeat cast spawns nothing and goes
            // straight to super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                // 召唤 Goety Wight
                SummonedWight wight = new SummonedWight(world, caster, spellLevel);
                // Stores the same school path string that getUniqueInfo hands to SummonScaling.
                wight.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // 放在准星处（无准星则前方 2 格）
                Vec3 targetPos = getCastTargetPosition(playerMagicData);
                // A null from getCastTargetPosition means no target point. The fallback adds a
                // 2.0-scaled caster vector to another caster vector.
                if (targetPos == null) {
                    targetPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                // Positioning has to come before m_6518_, because that call reads the block
                // position through m_20183_.
                wight.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, caster.m_146908_(), 0.0F);

                // The cast to ServerLevelAccessor depends on the f_46443_ branch above. The last
                // two arguments are passed as null.
                wight.m_6518_((ServerLevelAccessor) world, world.m_6436_(wight.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                // The entity is added to the world before initSummon runs.
                world.m_7967_(wight);

                // 由 Iron's 管理寿命
                SummonManager.initSummon(caster, wight, SUMMON_TIME, summonedEntitiesCastData);
                // Reuses the cast data object that initSummon filled, which ties this recast to
                // the spawned wight. Its duration matches the summon time.
                recasts.addRecast(new RecastInstance(
                                this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster),
                                SUMMON_TIME, castSource, summonedEntitiesCastData),
                        playerMagicData);
            }
        }
        // Runs on every call, including repeat casts and the f_46443_ side, after any spawning.
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
                                 RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent cleanup runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a blank instance of the data type that onCast stores in the recast.
        return new SummonedEntitiesCastData();
    }

}
