/*
 * Defines a common holy-school spell that summons a SummonedBellringer for a long time and tracks
 * it through the recast system. Unlike spells that only supply createSummon, it spawns the
 * creature itself in onCast. A first cast spawns and places the summon, registers it with
 * SummonManager, and records a recast that shares the same SummonedEntitiesCastData object. The
 * recast is what later lets onRecastFinished hand the summon back to SummonManager.
 * getEmptyCastData supplies the same cast data type, and getUniqueInfo reports the level-based
 * scaling percentages in the tooltip.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedBellringer;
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
public class MediumshipBellringerSpell extends AbstractMediumshipSpell {
    /**
     * 20 ticks * 60 * 30 = 36000 ticks, thirty minutes at 20 ticks per second. The same value is
     * used as both the summon lifetime and the recast window.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_meetyourfight_bellringer");

    private final DefaultConfig defaultConfig;

    @Override
    protected float getSummonWidth() { return 0.8f; }

    @Override
    protected float getSummonHeight() { return 2.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster){
        int basePct = spellLevel * 10;
        // Dividing by 100.0 keeps the division in floating point, so 30 becomes 0.3; an integer
        // 100 would truncate every level below 10 to 0.
        double scaledMul = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0);
        // Rounds the scaled multiplier back to a whole percentage, for example 0.3 scaled to 0.42
        // shows as 42.
        int finalPct = (int) Math.round(scaledMul * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
        );
    }

    public MediumshipBellringerSpell() {
        this.defaultConfig = (new DefaultConfig())
                .setMinRarity(SpellRarity.COMMON)
                .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
                .setMaxLevel(5)
                .setCooldownSeconds(300.0)
                .build();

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
        return Optional.of(SoundEvents.f_11868_);
    }

    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Fixed at 2 for every level and caster; this count is passed into the RecastInstance
        // created in onCast.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Spawning only runs while this flag is false; the later cast of level to
        // ServerLevelAccessor depends on staying inside this branch.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An existing recast for this spell means a summon is already being tracked, so no
            // second one is spawned. super.onCast still runs below in every case.
            if (!recasts.hasRecastForSpell(this)) {
                // This single object is given to both initSummon and the RecastInstance, which
                // links the summon to the recast.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                SummonedBellringer summonedEntity = new SummonedBellringer(level, entity, spellLevel);

                // The school tag is set before the entity is placed or added to the level.
                summonedEntity.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 spawn = this.getCastTargetPosition(playerMagicData);
                // When the cast has no target position, the fallback is a position on the caster
                // plus a direction vector from the caster scaled by 2.0.
                if (spawn == null) {
                    spawn = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_((double)2.0F));
                }

                // Places the summon at the chosen point, using a rotation taken from the caster
                // and 0.0 for the second angle.
                summonedEntity.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, entity.m_146908_(), 0.0F);
                // Spawn setup runs with MOB_SUMMONED before the entity is added to the level, and
                // uses the local difficulty at the summon's block position.
                summonedEntity.m_6518_((ServerLevelAccessor)level, level.m_6436_(summonedEntity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summonedEntity);
                // Registered only after the entity is in the level, with SUMMON_TIME as its
                // duration.
                SummonManager.initSummon(entity, summonedEntity, SUMMON_TIME, summonedEntitiesCastData);
                // The recast lasts SUMMON_TIME and uses getRecastCount (2), carrying the same cast
                // data that initSummon received.
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base class handling runs only when the SummonManager helper returns true; otherwise
        // the helper's result is final.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }

    }

    public ICastDataSerializable getEmptyCastData() {
        // Returns a fresh instance of the type onCast stores in its recast, so both sides use the
        // same data class.
        return new SummonedEntitiesCastData();
    }
}
