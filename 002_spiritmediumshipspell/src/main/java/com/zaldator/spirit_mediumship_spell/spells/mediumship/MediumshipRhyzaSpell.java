package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedRhyza;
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
 * Long-cast summon spell for SummonedRhyza. It opens a recast window on the first cast, and
 * further casts inside that window summon nothing new.
 */
@AutoSpellConfig
public class MediumshipRhyzaSpell extends AbstractMediumshipSpell {

    /**
     * 20 ticks × 60 × 30 = 36000 ticks, or 30 minutes. This is used both as the summon duration
     * and as the recast window length.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_monsterexpansion_rhyza");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipRhyzaSpell() {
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
        return 3.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base percentage is 10 per level: level 5 gives 50, passed on as 0.50.
        int basePct = spellLevel * 10;
        // This is the multiplier after scaling, × 100 and rounded. For example, 0.456 shows as 46.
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
        // This is a constant 2 at every level, and it is copied into the RecastInstance below.
        return 2;
    }

    @Override
    public void onCast(Level level,
                       int spellLevel,
                       LivingEntity caster,
                       CastSource castSource,
                       MagicData playerMagicData) {

        // Summoning and recast setup happen only when level.f_46443_ is false. super.onCast is
        // reached in both cases.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // A pending recast for this spell blocks a second summon. The cast then only reaches
            // super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();

                // The school id is set before the entity enters the level.
                var rhyza = new SummonedRhyza(level, caster, spellLevel);
                rhyza.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 spawn = this.getCastTargetPosition(playerMagicData);
                // If no target position was stored, the spawn point falls back to a position
                // derived from the caster with a 2.0 scaled offset.
                if (spawn == null) spawn = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));

                rhyza.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, caster.m_146908_(), 0);
                rhyza.m_6518_((ServerLevelAccessor) level, level.m_6436_(rhyza.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(rhyza);

                // summonData is filled by initSummon first and then handed to the RecastInstance,
                // so this order matters.
                SummonManager.initSummon(caster, rhyza, SUMMON_TIME, summonData);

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
        // The parent handler runs only if the helper reports true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // This must be the same cast data type that onCast attaches to the recast.
        return new SummonedEntitiesCastData();
    }
}
