/*
 * Defines a long-cast Fire-school spell that, on the server, spawns a group of SummonedISSBKeeper
 * mobs in a grid around a target point and opens a recast tied to them. onCast finds the target
 * and asks SummonScaling how many mobs to spawn. It registers every mob with SummonManager under
 * one shared SummonedEntitiesCastData, then stores that data in a RecastInstance, and
 * onRecastFinished later hands the same data back to SummonManager. getUniqueInfo uses the same
 * SummonScaling helpers, so the tooltip shows the level multiplier, the caster-adjusted multiplier
 * and the mob count.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBKeeper;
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
public class MediumshipISSBKeeperSpell extends AbstractMediumshipSpell {
    /**
     * Registry id in the mod's own namespace, returned unchanged by getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_ironsspellbooks_keeper");
    /**
     * Built once per spell instance: common rarity floor, Fire school, five levels and a
     * 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE).setMaxLevel(5)
            .setCooldownSeconds(300.0).build();
    /**
     * Works out to 36000. The same value is given to SummonManager.initSummon for each mob and to
     * the RecastInstance, so both use one length.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Mana grows by 15 per level from a base of 120. spellPowerPerLevel is 0, so spell power does
     * not rise with level.
     */
    public MediumshipISSBKeeperSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 120;
    }

    @Override
    protected float getSummonWidth() {
        return 4.0F;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0F;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The tooltip rounds the multiplier to a whole percent and passes that rounded value back
        // as a fraction. For example, a base of 1.234 becomes 123, and 1.23 is sent to
        // uiScaledFinalMultiplier.
        double base = SummonScaling.eliteLevelMultiplier(spellLevel);
        int basePct = (int) Math.round(base * 100.0);
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(
                caster,
                this.getSchoolType().getId().m_135815_(),
                basePct / 100.0
        ) * 100.0);

        // The count comes from the same eliteSummonCount call that onCast uses, so the tooltip
        // matches how many mobs spawn.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", SummonScaling.eliteSummonCount(this, spellLevel))
        );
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
        return this.spellId;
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
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData) {
        // Spawning and recast setup run only when f_46443_ is false. The ServerLevelAccessor cast
        // below depends on this branch.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // If a recast for this spell is still held, nothing spawns, but super.onCast below
            // still runs.
            if (!recasts.hasRecastForSpell(this)) {
                // A single castData collects every mob spawned in this cast, so the recast tracks
                // them as one group.
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();

                // 召喚位置
                Vec3 targetPos = getCastTargetPosition(playerMagicData);
                // With no chosen target, a point is derived from the caster using a factor of 3.0.
                if (targetPos == null) {
                    targetPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3.0D));
                }
                int summonCount = SummonScaling.eliteSummonCount(this, spellLevel);

                for (int i = 0; i < summonCount; i++) {
                    // Mobs fill rows of three, 2.5 apart. i % 3 - 1 gives columns -2.5, 0 and 2.5,
                    // and integer i / 3 picks the row. For example, i = 4 lands at x offset 0 and
                    // z offset 2.5.
                    Vec3 spawnPos = targetPos.m_82520_((i % 3 - 1) * 2.5, 0.0D, (i / 3) * 2.5);

                    SummonedISSBKeeper mob = new SummonedISSBKeeper(world, entity, spellLevel);
                    // SummonSchool (ISSB 侧) の id を埋め込み
                    mob.setSummonSchoolId(getSchoolType().getId().m_135815_());

                    mob.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, entity.m_146908_(), 0.0F);
                    // Called with MOB_SUMMONED and null for its last two arguments, after the
                    // position is set.
                    mob.m_6518_((ServerLevelAccessor) world, world.m_6436_(mob.m_20183_()),
                            MobSpawnType.MOB_SUMMONED, null, null);
                    world.m_7967_(mob);
                    // Runs after the mob is added to the world, once per mob, with the shared
                    // castData.
                    SummonManager.initSummon(entity, mob, SUMMON_TIME, castData);
                }

                // Added after the loop, so the RecastInstance holds every spawned mob.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, entity),
                        SUMMON_TIME, castSource, castData), playerMagicData);
            }
        }

        // Runs on both sides and in both branches.
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult,
            ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished runs only when SummonManager's helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a fresh instance of the same type that onCast stores in the RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
