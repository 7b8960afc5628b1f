/*
 * Summons a warden creature for the caster as a long-cast eldritch spell and holds it in a two-use
 * recast slot. When the server sees a cast with no pending recast for this spell, it creates the
 * warden and stamps it with the school id. It then places the warden, finalizes its spawn, adds it
 * to the world and registers it with SummonManager. The new SummonedEntitiesCastData goes into
 * both that registration and the recast, so the two stay linked. A repeat cast during the open
 * recast summons nothing, and recast completion is routed through SummonManager before the base
 * class.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.summons.SummonedWarden;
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
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class MediumshipWardenSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_minecraft_warden");

    /**
     * Defaults exposed through getDefaultConfig: levels 1 to 5, eldritch school, 300-second
     * cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 20 * 60 * 30 = 36000 ticks, 30 minutes at 20 ticks per second; it is used both as the
     * warden's lifetime and as the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Width of 0.9 and height of 2.2 below are this summon's dimensions, supplied to
     * AbstractMediumshipSpell.
     */
    @Override
    protected float getSummonWidth() {
        return 0.9f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.2f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Base percent is 10 per level; level 2 gives 20, sent to the scaler as 0.20.
        int basePct = spellLevel * 10;
        // The scaled multiplier times 100, rounded: a return of 0.314 shows as 31 next to the base
        // 20.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
        return List.of(Component.m_237110_(
                "ui.spirit_mediumship.scaling_value",
                basePct, finalPct
        ));
    }

    /**
     * Cost, power and cast-time fields read by the base spell class; spellPowerPerLevel of 0 adds
     * no power per level through this field.
     */
    public MediumshipWardenSpell() {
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
        return Optional.of(SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entityLiving) {
        // Two recasts at every level, for any caster.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Summoning runs on the server only; super.onCast at the end runs on both sides.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // If a recast for this spell is already open, no new warden appears, so casts cannot
            // pile up summons.
            if (!recasts.hasRecastForSpell(this)) {
                var newCastData = new SummonedEntitiesCastData();

                var summonedWarden = new SummonedWarden(level, entity, spellLevel);
                summonedWarden.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 target = this.getCastTargetPosition(playerMagicData);
                // Without a stored cast target, the warden is placed 2.0 units out from the
                // caster's eyes along its look vector.
                if (target == null) target = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                // The caster's yaw is copied and pitch set to 0.
                summonedWarden.m_7678_(target.f_82479_, target.f_82480_, target.f_82481_, entity.m_146908_(), 0);
                // Spawn finalization takes the local difficulty at the warden's block position and
                // the MOB_SUMMONED reason, and it must precede addFreshEntity.
                summonedWarden.finalizeSpawn(level, level.m_6436_(summonedWarden.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summonedWarden);

                // newCastData is shared with the recast created below, letting recast handling
                // reach this warden.
                SummonManager.initSummon(entity, summonedWarden, SUMMON_TIME, newCastData);
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity),
                        SUMMON_TIME, castSource, newCastData), playerMagicData
                );
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base handler runs only when SummonManager's helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    public ICastDataSerializable getEmptyCastData() {
        // Supplies an empty instance of the cast-data type onCast stores, for the library to fill
        // when it restores a recast.
        return new SummonedEntitiesCastData();
    }
}
