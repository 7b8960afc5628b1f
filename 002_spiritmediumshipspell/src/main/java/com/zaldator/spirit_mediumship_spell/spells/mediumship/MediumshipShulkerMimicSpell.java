/*
 * Summons a SummonedShulkerMimic for the caster through a long cast in the ender school. onCast
 * runs the spawn only when no recast for this spell is pending. It places the mimic at the cast
 * target or in front of the caster, registers it with SummonManager, and records a RecastInstance
 * holding the same SummonedEntitiesCastData. On recast end, SummonManager.recastFinishedHelper
 * decides whether the parent's handling follows.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedShulkerMimic;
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
public class MediumshipShulkerMimicSpell extends AbstractMediumshipSpell {

    /**
     * 36000 ticks, thirty minutes at 20 ticks per second; onCast gives this one value to the
     * summon and to its recast entry.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_legendarymonsters_shulker_mimic");

    /**
     * 300 seconds of cooldown is five minutes; with max level 5 the base percent shown by
     * getUniqueInfo tops out at 50.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Because spellPowerPerLevel is 0, spell power is 1 at every level; castTime 30 matches the
     * LONG cast type.
     */
    public MediumshipShulkerMimicSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        return 1.5F;
    }

    @Override
    protected float getSummonHeight() {
        return 2.5F;
    }


    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Base percent is ten per level, so level 2 yields 20.
        int basePct = spellLevel * 10;
        // That 20 enters as 0.2 alongside the school id path; the result is scaled by 100 and
        // rounded, e.g. 0.274 shows as 27.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0D);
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
        return Optional.of(net.minecraft.sounds.SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(net.minecraft.sounds.SoundEvents.f_11937_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Always 2; onCast stores it in the RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            var recasts = playerMagicData.getPlayerRecasts();
            // If this spell already has a pending recast, no mimic spawns and only super.onCast
            // runs.
            if (!recasts.hasRecastForSpell(this)) {
                var castData = new SummonedEntitiesCastData();

                var entity = new SummonedShulkerMimic(level, caster, spellLevel);
                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                // Missing cast target: use a point derived from the caster's vectors with a 2.0
                // multiplier.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0.0F);
                // ClassCastException results if level is not a ServerLevelAccessor; the spawn is
                // set up as MOB_SUMMONED.
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);

                // castData passes to initSummon here and to the RecastInstance next, linking
                // entity and recast.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, castData);

                var recast = new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, castData);
                recasts.addRecast(recast, playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's handling runs only when recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // New SummonedEntitiesCastData on each call, the type onCast records.
        return new SummonedEntitiesCastData();
    }
}
