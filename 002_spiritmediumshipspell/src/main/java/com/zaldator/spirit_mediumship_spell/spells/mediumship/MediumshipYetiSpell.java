/*
 * Summons a single SummonedYeti through an Ice-school long cast, unless a recast entry for this
 * spell is already open. On cast, the entity gets the school id path and is placed at the cast
 * target or two units along m_20154_ from the caster. It is then finalized and added to the level.
 * One SummonedEntitiesCastData object is registered with SummonManager.initSummon and stored in a
 * RecastInstance with two recasts. Finishing the recast defers to
 * SummonManager.recastFinishedHelper before any base handling, and getUniqueInfo compares the
 * level percentage with the scaled one.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedYeti;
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
public class MediumshipYetiSpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_block_factorys_bosses_yeti");

    /**
     * Common minimum rarity, Ice school, five levels; the cooldown is 600 seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
        .setMinRarity(SpellRarity.COMMON)
        .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
        .setMaxLevel(5)
        .setCooldownSeconds(600.0D)
        .build();

    /**
     * Base mana 100 plus 15 per level, a constant spell power of 1, and castTime 30 for the LONG
     * cast.
     */
    public MediumshipYetiSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        return 2.5f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Base percent is the level times ten, so level 5 yields 50 and a factor of 0.50.
        int basePct = spellLevel * 10;

        // Scaled through the school id path, then multiplied by 100 and rounded, so 0.625 becomes
        // 63.
        int finalPct = (int) Math.round(
            SummonScaling.uiScaledFinalMultiplier(
                caster,
                this.getSchoolType().getId().m_135815_(),
                basePct / 100.0D
            ) * 100.0D
        );

        // One translated line whose arguments are the base and the scaled percent, in that order.
        return List.of(
            Component.m_237110_(
                "ui.spirit_mediumship.scaling_value",
                basePct,
                finalPct
            )
        );
    }



    /**
     * 36000 ticks (30 minutes at 20 per second), shared by the summon and its recast entry.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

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
        return Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Always two, independent of level; the value goes into the RecastInstance built in
        // onCast.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning and registration are skipped when f_46443_ is true, but the super call below
        // still runs.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An open recast entry for this spell blocks a second spawn.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();
                SummonedYeti entity = new SummonedYeti(level, caster, spellLevel);

                // Matches the school id path that getUniqueInfo uses for scaling.
                entity.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                // Without a cast target, the entity goes to caster.m_146892_() plus m_20154_()
                // times 2.0.
                if (spawnPos == null) spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0D));

                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);

                // Comes after m_7678_ so that m_20183_() reflects the spawn point; uses
                // MOB_SUMMONED with two null trailing arguments.
                entity.m_6518_(
                    (ServerLevelAccessor) level,
                    level.m_6436_(entity.m_20183_()),
                    MobSpawnType.MOB_SUMMONED,
                    null, null
                );

                level.m_7967_(entity);

                // castData reaches initSummon first and is then kept in the RecastInstance, so
                // both hold the same object.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, castData);
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, castData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Base handling only follows a true result from recastFinishedHelper.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a fresh instance of the cast-data type onCast uses.
        return new SummonedEntitiesCastData();
    }
}
