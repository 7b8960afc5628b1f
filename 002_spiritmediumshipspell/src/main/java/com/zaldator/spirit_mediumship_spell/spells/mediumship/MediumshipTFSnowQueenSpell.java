/*
 * Summons one SummonedTFSnowQueen on a long cast and ties it to a recast window. onCast does the
 * spawning only when level.f_46443_ is false and no recast for this spell is pending. It places
 * the mob, finalises it and adds it to the level, then registers it with SummonManager and a
 * RecastInstance that share one SummonedEntitiesCastData. When the recast ends, onRecastFinished
 * lets SummonManager.recastFinishedHelper decide whether base handling follows.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFSnowQueen;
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
public class MediumshipTFSnowQueenSpell extends AbstractMediumshipSpell {

    /**
     * Ticks shared by SummonManager.initSummon and the RecastInstance, so the summon and its
     * recast window get one length: 20 * 30 * 60 = 36000 ticks, which at 20 ticks per second is 30
     * minutes.
     */
    private static final int SUMMON_TIME = 20 * 30 * 60;

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_twilightforest_snow_queen");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0D)
            .build();

    /**
     * Cost starts at 100 mana and adds 15 per level; spell power stays 1 at every level because
     * spellPowerPerLevel is 0.
     */
    public MediumshipTFSnowQueenSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        return 0.70f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base percentage is 10 per level and goes to SummonScaling as a fraction, so level 3
        // gives 30 and 0.30. The returned multiplier is rounded to a whole percent, so 0.456
        // becomes 46, and both numbers fill the scaling_value arguments.
        int basePct = spellLevel * 10;
        double finalMult = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0);
        int finalPct = (int) Math.round(finalMult * 100.0);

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
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.empty();
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Fixed at 2 whatever the level; onCast copies this value into the RecastInstance it
        // creates.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // super.onCast at the end runs whether or not this block does. A cast made while this
        // spell already has a recast pending skips the block, so it does not spawn a second Snow
        // Queen.
        if (!level.f_46443_) {
            PlayerRecasts recasts = magicData.getPlayerRecasts();

            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summons = new SummonedEntitiesCastData();

                SummonedTFSnowQueen summon = new SummonedTFSnowQueen(level, caster, spellLevel);

                // ★ 召喚体に系統IDを付与
                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // ✅ 配置位置：対象位置があればそこ、無ければ目の前
                Vec3 pos = getCastTargetPosition(magicData);
                // When getCastTargetPosition returns null, the fallback point is built from two
                // caster vectors, the second scaled by 2.0.
                if (pos == null) {
                    pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0.0F);

                // Placement has to come first because this call's second argument is read from the
                // summon's own m_20183_ value.
                summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                level.m_7967_(summon);
                // The summons object given to initSummon is the same one the RecastInstance below
                // stores.
                SummonManager.initSummon(caster, summon, SUMMON_TIME, summons);

                int recastCount = getRecastCount(spellLevel, caster);

                RecastInstance instance = new RecastInstance(
                        getSpellId(),
                        spellLevel,
                        recastCount,
                        SUMMON_TIME,
                        castSource,
                        summons //ICastDataSerializable
                );
                recasts.addRecast(instance, magicData);
            }
        }

        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Same type as the data onCast stores in its RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
