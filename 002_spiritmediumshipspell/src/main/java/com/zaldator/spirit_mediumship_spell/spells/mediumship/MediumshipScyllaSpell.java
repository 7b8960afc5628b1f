/*
 * Summons a SummonedScylla for the caster through a long cast in the lightning school, and keeps a
 * recast entry alive for the same span. onCast spawns only when this spell has no pending recast.
 * It gives the school id path to the entity, places it at the cast target or near the caster, and
 * registers it with SummonManager. It then stores a RecastInstance that shares the entity's
 * SummonedEntitiesCastData. onRecastFinished defers to SummonManager.recastFinishedHelper before
 * any parent handling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedScylla;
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
public class MediumshipScyllaSpell extends AbstractMediumshipSpell {

        /**
         * 20 * 60 * 30 = 36000 ticks, half an hour at 20 ticks per second, used as both summon and
         * recast duration in onCast.
         */
        private static final int SUMMON_TIME = 20 * 60 * 30;
        private final ResourceLocation spellId =
                ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_scylla");

        /**
         * A 300-second cooldown is five minutes; max level 5 bounds getUniqueInfo's base value at
         * 50 percent.
         */
        private final DefaultConfig defaultConfig = new DefaultConfig()
                .setMinRarity(SpellRarity.COMMON)
                .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
                .setMaxLevel(5)
                .setCooldownSeconds(300)
                .build();

        /**
         * Spell power stays 1 at all levels since spellPowerPerLevel is 0; castTime 30 pairs with
         * CastType.LONG.
         */
        public MediumshipScyllaSpell() {
            this.manaCostPerLevel = 15;
            this.baseSpellPower = 1;
            this.spellPowerPerLevel = 0;
            this.castTime = 30;
            this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        return 3.0F;
    }

    @Override
    protected float getSummonHeight() {
        return 3.5F;
    }


    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level maps linearly to a base percent: level 1 gives 10, level 4 gives 40.
        int basePct = spellLevel * 10;
        // 40 is passed as 0.4; a returned multiplier of 0.52 would be multiplied by 100 and
        // rounded to 52.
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
        // Constant 2, independent of level and caster; it becomes the RecastInstance's count.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            var recasts = playerMagicData.getPlayerRecasts();
            // A pending recast for this spell blocks a second Scylla; super.onCast still runs
            // below.
            if (!recasts.hasRecastForSpell(this)) {
                var castData = new SummonedEntitiesCastData();

                var entity = new SummonedScylla(level, caster, spellLevel);
                entity.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                // With no cast target, the position is derived from the caster's own vectors
                // scaled by 2.0 instead.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0.0F);
                // Casting level to ServerLevelAccessor fails with ClassCastException for other
                // level types.
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);

                // castData is shared by initSummon and the recast entry, which is how the two
                // refer to the same summon.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, castData);
                var recast = new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, castData);
                recasts.addRecast(recast, playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Parent recast handling runs only when this helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // A fresh SummonedEntitiesCastData per call, the same type onCast attaches to its recast.
        return new SummonedEntitiesCastData();
    }
}
