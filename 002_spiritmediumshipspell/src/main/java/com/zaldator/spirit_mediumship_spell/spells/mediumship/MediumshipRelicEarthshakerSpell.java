package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedRelicEarthshaker;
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

/**
 * Long-cast summon spell. The first cast spawns a SummonedRelicEarthshaker and opens a recast
 * window. While that window is pending, casting again creates no second summon.
 */
@AutoSpellConfig
public class MediumshipRelicEarthshakerSpell extends AbstractMediumshipSpell {

    /**
     * Duration in ticks: 20 ticks per second × 60 × 30 = 36000, which is 30 minutes. The same
     * value limits both the summon and its recast window.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_eeeabsmobs_relic_earthshaker");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipRelicEarthshakerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        return 2.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.5f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The shown percentage grows by 10 per level. For example, level 3 gives 30, which is
        // passed on as 0.30.
        int basePct = spellLevel * 10;
        // The final percentage is the scaled multiplier × 100, rounded. For example, a multiplier
        // of 0.456 shows as 46.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(
                caster,
                this.getSchoolType().getId().m_135815_(),
                basePct / 100.0) * 100.0
        );
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",basePct,finalPct)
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
        return Optional.of(SoundEvents.f_11937_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // This is fixed at 2 for every level. The RecastInstance built in onCast copies this
        // count.
        return 2;
    }

    @Override
    public void onCast(Level level,
                       int spellLevel,
                       LivingEntity caster,
                       CastSource castSource,
                       MagicData playerMagicData) {

        // The spawn and recast bookkeeping are skipped when level.f_46443_ is set. super.onCast
        // below runs either way.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // While a recast for this spell is pending, no new entity or RecastInstance is
            // created. Only super.onCast runs.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();

                // The school id is set before the entity is added to the
                // level.
                var relic = new SummonedRelicEarthshaker(level, caster, spellLevel);
                relic.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 spawn = this.getCastTargetPosition(playerMagicData);
                // If no cast target position is stored, the spawn point is derived from the
                // caster, offset by a vector scaled by 2.0.
                if (spawn == null) spawn = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));

                relic.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, caster.m_146908_(), 0);
                relic.m_6518_((ServerLevelAccessor) level, level.m_6436_(relic.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(relic);

                // initSummon receives summonData before it goes into the RecastInstance. The
                // recast therefore holds whatever initSummon records for this entity.
                SummonManager.initSummon(caster, relic, SUMMON_TIME, summonData);

                recasts.addRecast(
                        new RecastInstance(
                                this.getSpellId(),
                                spellLevel,
                                this.getRecastCount(spellLevel, caster),
                                SUMMON_TIME,
                                castSource,
                                summonData
                        ),
                        playerMagicData
                );
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer,
                                 RecastInstance recastInstance,
                                 RecastResult recastResult,
                                 ICastDataSerializable castDataSerializable) {
        // The parent's recast handling runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
