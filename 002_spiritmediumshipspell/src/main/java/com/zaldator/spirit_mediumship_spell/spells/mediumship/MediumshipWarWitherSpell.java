/*
 * Summons a war-wither creature for the caster as a long-cast blood-school spell and binds it to a
 * two-use recast. On the server, a cast with no pending recast for this spell creates the entity
 * and tags it with the school id. It then positions the entity, finalizes its spawn, adds it to
 * the world and registers it with SummonManager under a new SummonedEntitiesCastData. That same
 * data object is stored in the recast, so the summon and the recast share one record. Casting
 * again while the recast is open spawns nothing, and finishing the recast is routed through
 * SummonManager before the base class.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.warwither.SummonedWarWither;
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
public class MediumshipWarWitherSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_warwither");

    /**
     * Defaults exposed through getDefaultConfig: levels 1 to 5, blood school, 240-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240)
            .build();

    /**
     * 36000 ticks, i.e. 30 minutes at 20 ticks per second; it serves as both the wither's lifetime
     * and the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Width of 0.9 and height of 3.5 below are this summon's dimensions, handed to
     * AbstractMediumshipSpell.
     */
    @Override
    protected float getSummonWidth() {
        return 0.9f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.5f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level times 10 gives the base percent; level 5 yields 50, passed to the scaler as 0.50.
        int basePct = spellLevel * 10;
        double scale = SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0);
        // Rounds the scaled multiplier to a whole percent; a result of 0.625 shows as 63 next to
        // the base value.
        int finalPct = (int) Math.round(scale * 100.0);
        return List.of(Component.m_237110_(
                "ui.spirit_mediumship.scaling_value",
                basePct, finalPct
        ));
    }

    /**
     * Values read by the base spell class; a per-level power increase of 0 leaves levels adding
     * nothing to power here.
     */
    public MediumshipWarWitherSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // castTime pairs with the LONG cast type returned by getCastType.
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    public CastType getCastType() {
        return CastType.LONG;
    }



    public DefaultConfig getDefaultConfig() {
        return this.defaultConfig;
    }

    public ResourceLocation getSpellResource() {
        return this.spellId;
    }

    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_12554_);
    }

    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_12556_);
    }

    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Fixed at two recasts, independent of level and caster.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only the server builds the summon; every side still reaches super.onCast below.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An already open recast for this spell blocks a second summon, so recasting never
            // stacks withers.
            if (!recasts.hasRecastForSpell(this)) {

                var newCastData = new SummonedEntitiesCastData();

                var summonedWither = new SummonedWarWither(level, entity, spellLevel);
                summonedWither.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 target = this.getCastTargetPosition(playerMagicData);
                // Fallback placement when no cast target is stored: the caster's eye position plus
                // its look vector scaled by 2.0.
                if (target == null) target = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                // Facing copies the caster's yaw, with pitch zeroed.
                summonedWither.m_7678_(target.f_82479_, target.f_82480_, target.f_82481_, entity.m_146908_(), 0);
                // Spawn finalization uses the local difficulty at the entity's block position and
                // MOB_SUMMONED, and it happens before addFreshEntity.
                summonedWither.m_6518_((ServerLevelAccessor) level, level.m_6436_(summonedWither.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summonedWither);

                // The summon and the recast below share newCastData, which is what later recast
                // handling works from.
                SummonManager.initSummon(entity, summonedWither, SUMMON_TIME, newCastData);
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity),
                        SUMMON_TIME, castSource, newCastData), playerMagicData
                );
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base handler runs only when the SummonManager helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    public ICastDataSerializable getEmptyCastData() {
        // A fresh SummonedEntitiesCastData, matching the type onCast stores in the recast, for the
        // library to fill when it restores one.
        return new SummonedEntitiesCastData();
    }
}
