/*
 * Summons a SummonedSandworm for the caster through a long cast in the nature school, and ties it
 * to a recast entry. onCast spawns the entity only when no recast for this spell is pending. It
 * gives the entity to SummonManager and files a RecastInstance, both holding one shared
 * SummonedEntitiesCastData. onRecastFinished lets SummonManager decide whether the parent's
 * handling runs, and getEmptyCastData supplies the matching blank data type.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.block_factorys_bosses.SummonedSandworm;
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
public class MediumshipSandwormSpell extends AbstractMediumshipSpell {

    /**
     * 36000 ticks, which is 30 minutes at the game's 20 ticks per second; onCast passes it to both
     * initSummon and the RecastInstance, so the summon and recast share one duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_block_factorys_bosses_sandworm");

    /**
     * A cooldown of 600 seconds is ten minutes; max level 5 caps the base percentage in
     * getUniqueInfo at 50.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(600)
            .build();

    /**
     * spellPowerPerLevel of 0 leaves spell power at 1 for every level; castTime 30 goes with the
     * LONG cast type.
     */
    public MediumshipSandwormSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        return 2.5F;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0F;
    }


    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10;
        // The base goes in as a fraction (30 becomes 0.3) with the school id path; the returned
        // multiplier is times 100 and rounded, so 0.456 would display as 46.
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
        return Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Fixed at 2 for any level or caster; onCast copies this into the RecastInstance it
        // builds.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            var recasts = playerMagicData.getPlayerRecasts();
            // While a recast for this spell is pending, no second sandworm spawns and control goes
            // straight to super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                var castData = new SummonedEntitiesCastData();

                var entity = new SummonedSandworm(level, caster, spellLevel);
                entity.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                // A null target falls back to a point built from the caster's vectors with a 2.0
                // factor, so the entity always gets a position.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0.0F);
                // The cast throws ClassCastException if level is not a ServerLevelAccessor; setup
                // uses MOB_SUMMONED with the last two arguments null.
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);

                // The same castData object is handed to initSummon and to the RecastInstance
                // below, linking this entity to the recast entry.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, castData);
                var recast = new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, castData);
                recasts.addRecast(recast, playerMagicData);
            }
        }
        // Reached on every path, including when nothing was spawned.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
