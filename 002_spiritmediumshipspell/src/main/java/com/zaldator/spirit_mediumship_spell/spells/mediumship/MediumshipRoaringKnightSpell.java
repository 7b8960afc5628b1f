package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.roaring.SummonedRoaringKnight;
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
 * Long-cast summon spell for SummonedRoaringKnight. While its recast window is pending, casting
 * again does not spawn another knight.
 */
@AutoSpellConfig
public class MediumshipRoaringKnightSpell extends AbstractMediumshipSpell {

    /**
     * 20 ticks × 60 × 30 = 36000 ticks, or 30 minutes. This is shared by the summon duration and
     * the recast window.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_roaring_roaring_knight");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipRoaringKnightSpell() {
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
        return 1.8f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The percentage rises by 10 per level. For example, level 2 gives 20, passed on as 0.20.
        int basePct = spellLevel * 10;
        // The scaled multiplier is shown as a whole percentage. For example, 0.456 becomes 46.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(
                caster,
                this.getSchoolType().getId().m_135815_(),
                basePct / 100.0
        ) * 100.0);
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
        // This is 2 regardless of level, and onCast stores it in the RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level,
                       int spellLevel,
                       LivingEntity caster,
                       CastSource castSource,
                       MagicData playerMagicData) {

        // The summon and recast setup run only when level.f_46443_ is false. super.onCast below
        // always runs.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An existing recast for this spell means this cast creates no knight and no new
            // recast.
            if (!recasts.hasRecastForSpell(this)) {

                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();

                // The school id is set before spawning.
                var knight = new SummonedRoaringKnight(level, caster, spellLevel);
                knight.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 spawn = this.getCastTargetPosition(playerMagicData);
                // Without a stored target position, the knight spawns at a point derived from the
                // caster with an offset scaled by 2.0.
                if (spawn == null) spawn = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));

                knight.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, caster.m_146908_(), 0);
                knight.m_6518_((ServerLevelAccessor) level, level.m_6436_(knight.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(knight);

                // initSummon must see summonData before it is stored in the RecastInstance, so the
                // recast holds what initSummon recorded.
                SummonManager.initSummon(caster, knight, SUMMON_TIME, summonData);

                recasts.addRecast(
                        new RecastInstance(
                                getSpellId(),
                                spellLevel,
                                getRecastCount(spellLevel, caster),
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
    public void onRecastFinished(
            ServerPlayer serverPlayer,
            RecastInstance recastInstance,
            RecastResult recastResult,
            ICastDataSerializable castDataSerializable) {

        // The parent's recast handling runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(
                serverPlayer,
                recastInstance,
                recastResult,
                castDataSerializable
        )) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // This matches the SummonedEntitiesCastData type that onCast puts in the recast.
        return new SummonedEntitiesCastData();
    }
}
