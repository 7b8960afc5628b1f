/*
 * Summons one SummonedAquaGrandmaster whose school is named by a traveloptics resource. onCast
 * spawns only when level.f_46443_ is false and no recast for this spell is pending. It sets the
 * school id, places and finalises the mob and adds it to the level. It then registers the mob with
 * SummonManager and a two-use RecastInstance that share one SummonedEntitiesCastData. This spell
 * plays a sound both when casting starts and when it finishes.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedAquaGrandmaster;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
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
public class MediumshipTravelopticsAquaGrandmasterSpell extends AbstractMediumshipSpell {

    /**
     * 36000 ticks, passed to both initSummon and the RecastInstance so the summon and its recast
     * window share that length.
     */
    private static final int SUMMON_TIME = 20 * 30 * 60; //works for 30 minutes

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_traveloptics_aqua_grandmaster");

    /**
     * The school is given as a ResourceLocation in the traveloptics namespace rather than a
     * SchoolRegistry constant; levels run 1 to 5 with a 300.0 second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(new ResourceLocation("traveloptics", "aqua"))
            .setMaxLevel(5)
            .setCooldownSeconds(300.0D)
            .build();

    /**
     * 100 mana base plus 15 per level; spell power is flat at 1.
     */
    public MediumshipTravelopticsAquaGrandmasterSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        return 0.6f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // At level 2, basePct is 20 and 0.20 goes to SummonScaling. A returned 0.3 rounds to 30,
        // so the tooltip shows 20 and 30.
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
        return Optional.of(SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        // Unlike a start-only setup, a finish sound is supplied here as well.
        return Optional.of(SoundEvents.f_11937_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Always 2, which onCast stores as the recast count.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Spawning is skipped when level.f_46443_ is true or a recast for this spell is already
        // pending; super.onCast still runs in both cases.
        if (!level.f_46443_) {
            PlayerRecasts recasts = magicData.getPlayerRecasts();

            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summons = new SummonedEntitiesCastData();

                SummonedAquaGrandmaster summon = new SummonedAquaGrandmaster(level, caster, spellLevel);

                // ★ 召喚体に系統IDを付与
                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // ✅ 配置位置：対象位置があればそこ、無ければ目の前
                Vec3 pos = getCastTargetPosition(magicData);
                // Fallback point when no cast target position is available: it is built from two
                // caster vectors, the second scaled by 2.0.
                if (pos == null) {
                    pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0.0F);

                // This must follow placement, since its second argument is derived from the
                // summon's m_20183_ value.
                summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                level.m_7967_(summon);
                // The same summons object goes into initSummon and into the RecastInstance below.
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
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
                                 RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Only a true result from the helper lets the base recast-finish handling run.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Matches the cast data type onCast stores in its RecastInstance.
        return new SummonedEntitiesCastData();
    }

}
