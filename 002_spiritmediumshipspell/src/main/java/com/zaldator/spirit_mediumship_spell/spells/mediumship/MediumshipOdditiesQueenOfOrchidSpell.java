/*
 * Provides a long-cast nature-school spell that, when run on the server, spawns a
 * SummonedQueenOfOrchid and registers a recast window for it. The flow is onCast creating one
 * SummonedEntitiesCastData, passing it with the queen to SummonManager.initSummon, and keeping
 * that same object in a RecastInstance. When the recast ends, onRecastFinished lets
 * SummonManager.recastFinishedHelper decide whether the base handling runs, and getEmptyCastData
 * provides a blank object of the matching type. getUniqueInfo only computes tooltip values.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.oddities.SummonedQueenOfOrchid;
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
public class MediumshipOdditiesQueenOfOrchidSpell extends AbstractMediumshipSpell {

    /**
     * 36000 (20 * 60 * 30), used unchanged as both the SummonManager duration and the
     * RecastInstance duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_oddities_queen_of_orchid"
    );

    /**
     * Nature school resource, common minimum rarity, level cap 5 and a 300-second cooldown; built
     * once and returned by getDefaultConfig.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    @Override
    protected float getSummonWidth() {
        return 3.5F;
    }

    @Override
    protected float getSummonHeight() {
        return 3;
    }
    /**
     * Spell power stays at 1 on every level since spellPowerPerLevel is 0; mana starts at 100 with
     * 15 more per level, and cast time is 30.
     */
    public MediumshipOdditiesQueenOfOrchidSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten percent per level, so level 5 gives 50, which becomes 0.50 when handed to
        // SummonScaling.
        int uiBase = spellLevel * 10;
        // The scaled multiplier is converted back to a rounded integer percentage; a returned
        // 0.624 would display as 62, next to the unscaled base in the same translated line.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), uiBase / 100.0) * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", uiBase, finalPct));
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
    public ResourceLocation getSpellResource() {return spellId;}

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    /**
     * Fixed at two recasts, and this value is copied into the RecastInstance when the queen is
     * summoned.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity livingEntity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity,
                       CastSource castSource, MagicData playerMagicData) {

        // Only the branch where f_46443_ is false creates the entity, which is why the level can
        // be cast to ServerLevelAccessor below.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // A pending recast for this spell skips the whole summon, so only super.onCast runs on
            // such a cast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData cast = new SummonedEntitiesCastData();
                SummonedQueenOfOrchid queen = new SummonedQueenOfOrchid(level, entity, spellLevel);
                // The summon is tagged with the string form of this spell's school id before it is
                // spawned.
                queen.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 spawn = getCastTargetPosition(playerMagicData);
                // Used only when getCastTargetPosition returns null: a point from two caster
                // vectors, the second scaled by 2.0.
                if (spawn == null) spawn = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                queen.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, entity.m_146908_(), 0.0F);
                // Spawn finalisation is run with MOB_SUMMONED and null extra data before the level
                // takes in the entity.
                queen.m_6518_((ServerLevelAccessor) level, level.m_6436_(queen.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(queen);

                // Same cast data object that the RecastInstance below receives, so summon tracking
                // and recast share one instance.
                SummonManager.initSummon(entity, queen, SUMMON_TIME, cast);

                recasts.addRecast(new RecastInstance(
                        this.getSpellId(),
                        spellLevel,
                        this.getRecastCount(spellLevel, entity),
                        SUMMON_TIME,
                        castSource,
                        cast
                ), playerMagicData);
            }
        }

        //最后永远执行
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
                                 RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // SummonManager.recastFinishedHelper gates the base call; a false result ends the method
        // without base handling.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Must match the SummonedEntitiesCastData type stored by onCast, so each call returns a
        // fresh instance of it.
        return new SummonedEntitiesCastData();
    }
}
