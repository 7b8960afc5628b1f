/*
 * Summons one walking-bed creature for the caster as a long-cast evocation spell and ties it to a
 * recast slot. onCast runs its summoning work on the server only, and only when no recast for this
 * spell is pending. In that case it builds the entity, places it, finalizes its spawn, adds it to
 * the world, registers it with SummonManager and opens a recast holding the same
 * SummonedEntitiesCastData. A cast made while that recast is open creates nothing and goes
 * straight to the base class. onRecastFinished and getEmptyCastData hand that cast-data type back
 * to the library's recast handling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedWalkingBed;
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
public class MediumshipWalkingBedSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_sons_of_sins_walking_bed");

    /**
     * Defaults exposed through getDefaultConfig: levels 1 to 5, evocation school, 300-second
     * cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 20 * 60 * 30 = 36000 ticks, or 30 minutes at the game's 20 ticks per second; the same value
     * is the summon's lifetime and the recast duration, so both expire together.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Width of 1.1 and height of 2.8 below are this summon's dimensions, supplied to
     * AbstractMediumshipSpell.
     */
    @Override
    protected float getSummonWidth() {
        return 1.1f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.8f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base percentage rises by 10 per level, so level 3 gives 30, which is passed on as
        // 0.30.
        int basePct = spellLevel * 10;
        double scale = SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0);
        // The caster-scaled multiplier becomes a whole percent again, e.g. 0.456 rounds to 46; the
        // tooltip shows base and final values side by side.
        int finalPct = (int) Math.round(scale * 100.0);
        return List.of(Component.m_237110_(
                "ui.spirit_mediumship.scaling_value",
                basePct, finalPct
        ));
    }

    /**
     * Mana, power and cast-time values read by the base spell class; spellPowerPerLevel of 0 means
     * levels add nothing to power through this field.
     */
    public MediumshipWalkingBedSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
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
        return Optional.of(SoundEvents.f_11862_);
    }

    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.empty();
    }

    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Two recasts at every level, for any caster.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Entity creation is kept off the client side; the client still reaches super.onCast at
        // the end.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // With a recast already open for this spell, no second bed is created, so repeated
            // casts cannot stack summons.
            if (!recasts.hasRecastForSpell(this)) {
                var newCastData = new SummonedEntitiesCastData();

                var walkingBed = new SummonedWalkingBed(level, entity, spellLevel);
                walkingBed.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 target = this.getCastTargetPosition(playerMagicData);
                // With no stored cast target, the bed goes 2.0 units ahead of the caster's eye
                // position along its look vector.
                if (target == null) target = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                // Yaw copies the caster's facing and pitch is zero.
                walkingBed.m_7678_(target.f_82479_, target.f_82480_, target.f_82481_, entity.m_146908_(), 0);
                // The spawn is finalized before the entity enters the world, using the local
                // difficulty at its block position and the MOB_SUMMONED spawn type.
                walkingBed.m_6518_((ServerLevelAccessor) level, level.m_6436_(walkingBed.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(walkingBed);
                // newCastData goes both to SummonManager and to the recast below, so later recast
                // handling can find this bed.
                SummonManager.initSummon(entity, walkingBed, SUMMON_TIME, newCastData);
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity),
                        SUMMON_TIME, castSource, newCastData), playerMagicData
                );
            }
        }
        // Reached on every path: the client, the summoning path, and the path that skips because a
        // recast is open.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base handler runs only when SummonManager's helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    public ICastDataSerializable getEmptyCastData() {
        // A fresh instance of the cast-data type that onCast stores in the recast, for the library
        // to fill when it restores one.
        return new SummonedEntitiesCastData();
    }
}
