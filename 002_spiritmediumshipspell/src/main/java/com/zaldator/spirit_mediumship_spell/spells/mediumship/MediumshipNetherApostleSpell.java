/*
 * Defines a long-cast eldritch spell that summons one SummonedNetherApostle and manages it through
 * recasts. If the level's f_46443_ flag is false and no recast for this spell exists, onCast
 * creates the apostle, positions and spawns it, and registers it with SummonManager. It then
 * records a two-use RecastInstance over the same SummonedEntitiesCastData, which onRecastFinished
 * passes to SummonManager's helper. getUniqueInfo reports the level percentage beside the value
 * scaled by SummonScaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedNetherApostle;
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
public class MediumshipNetherApostleSpell extends AbstractMediumshipSpell {
    /**
     * Identifier returned by getSpellResource; the recast record is keyed through getSpellId.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goety_nether_apostle");

    /**
     * Eldritch school, five levels and a 300-second cooldown, shared by every cast of this
     * instance.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Width 0.6 with height 1.8 below, the size this spell reports to its base class.
     */
    @Override
    protected float getSummonWidth() {
        return 0.6f;
    }

    /**
     * Spell power stays at 1 for all levels because spellPowerPerLevel is 0; mana starts at 100
     * and rises 15 per level in the base fields.
     */
    public MediumshipNetherApostleSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * 36000, which at Minecraft's 20 ticks per second is 30 minutes; it bounds both the summon and
     * its recast entry.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    @Override
    protected float getSummonHeight() {
        return 1.8f;
    }



    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten percent per level, for example level 5 gives 50.
        int basePct = spellLevel * 10;

        // Scaling receives 0.50 for level 5, together with the caster and the school id.
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                basePct / 100.0
        );

        // The scaled fraction is turned into a rounded percentage, so 0.5049 becomes 50 and 0.505
        // becomes 51.
        int finalPct = (int) Math.round(finalMultiplier * 100.0);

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

    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_12554_);
    }

    /**
     * Fixed at two regardless of level or caster.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // Blocks a new apostle while an earlier cast's recast is still held; the super call
            // below is not skipped.
            if (!recasts.hasRecastForSpell(this)) {
                // Shared between initSummon and the RecastInstance so that the recast later finds
                // the summoned entity.
                SummonedEntitiesCastData simpleSummonData = new SummonedEntitiesCastData();
                SummonedNetherApostle summon = new SummonedNetherApostle(world, entity, spellLevel);
                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // Target position from the magic data, replaced by a point derived from the caster
                // when it is null.
                Vec3 pos = getCastTargetPosition(playerMagicData);
                if (pos == null) { pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2)); }
                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0);
                // Spawn setup uses MOB_SUMMONED and passes null for the last two arguments, after
                // the position is set.
                summon.m_6518_((ServerLevelAccessor) world, world.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                // Added to the world first, then linked to the caster with the SUMMON_TIME
                // lifetime.
                world.m_7967_(summon);
                SummonManager.initSummon(entity, summon, SUMMON_TIME, simpleSummonData);

                // The recast duration equals SUMMON_TIME, so the recast entry and the summon share
                // one time limit.
                RecastInstance recast = new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, simpleSummonData);
                recasts.addRecast(recast, playerMagicData);
            }
        }
        // Called on every cast, including ones that spawned nothing.
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's handling is skipped when the helper returns false.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Matches the cast data type used in onCast.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
