/*
 * Defines a long-cast holy-school spell that summons one SummonedUmvuthi per cast and manages it
 * through recasts. onCast acts only when level.f_46443_ is false and the caster holds no open
 * recast for this spell. It creates the summon with the caster and spell level, stamps it with the
 * school id, chooses a spawn point, spawns it and registers it via SummonManager.initSummon. It
 * then records a RecastInstance carrying the same SummonedEntitiesCastData. onRecastFinished calls
 * the base handling only when SummonManager.recastFinishedHelper approves. getUniqueInfo derives
 * two tooltip percentages from the spell level and the caster's school scaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedUmvuthi;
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
public class MediumshipUmvuthiSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 30 * 60 = 36000 ticks, 30 minutes at 20 ticks per second; the same value bounds the
     * summon's life and the recast's duration.
     */
    private static final int SUMMON_TIME = 20 * 30 * 60;
    /**
     * Spell id handed out by getSpellResource; renaming the path changes the registered identity
     * of this spell.
     */
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_mowziesmobs_umvuthi");
    /**
     * Max level 5 limits the tooltip base percentage to 50; the config is built once per spell
     * instance.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0D) // 5분
            .build();

    /**
     * Base mana 100 plus 15 per level; spellPowerPerLevel of 0 keeps spell power at 1 for all
     * levels.
     */
    public MediumshipUmvuthiSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * 1.5 wide by 3.2 tall, the size reported to AbstractMediumshipSpell for this summon.
     */
    @Override
    protected float getSummonWidth() {
        return 1.5F;
    }

    @Override
    protected float getSummonHeight() {
        return 3.2F;
    }

    /** 기준을 level로 고정하고, final%만 SummonScaling로 계산 */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Example: level 2 gives percent 20, so 0.2 goes to SummonScaling; a result of 0.255
        // rounds as Math.round(25.5) = 26, and the line shows 20 and 26.
        int percent = spellLevel * 10;

        // 최종 배율(퍼센트)
        double mFinal = SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), percent / 100.0);
        // Math.round on the double returns a long, and the int cast is safe here because the
        // values are small percentages.
        int schoolPercent = (int) Math.round(mFinal * 100.0);

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", percent, schoolPercent)
        );
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return this.defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        // Uses the same start and finish sounds as the Umvuthana spell.
        return Optional.of(SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Always 2, independent of level and caster; onCast stores this count in the
        // RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The whole spawn and recast block is skipped when f_46443_ is true, but super.onCast
        // still runs afterwards.
        if (!level.f_46443_) {
            PlayerRecasts recastData = playerMagicData.getPlayerRecasts();

            // With a recast for this spell already open, no second summon is made and the cast
            // only reaches super.onCast.
            if (!recastData.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();
                SummonedUmvuthi summon = new SummonedUmvuthi(level, entity, spellLevel);

                // Same school id string that getUniqueInfo passes to SummonScaling, keeping the
                // summon and the tooltip on one school.
                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // Null from getCastTargetPosition triggers the fallback: the caster's m_146892_
                // plus m_20154_ scaled by 2.0.
                Vec3 pos = this.getCastTargetPosition(playerMagicData);
                if (pos == null) {
                    pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                }

                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0);
                // Requires level to be a ServerLevelAccessor, since any other type fails the cast
                // with ClassCastException; the trailing nulls leave the optional spawn arguments
                // unset.
                summon.m_6518_(
                        (ServerLevelAccessor) level,
                        level.m_6436_(summon.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null,
                        null
                );

                // The entity joins the level before initSummon, which receives it with castData
                // and the SUMMON_TIME lifetime.
                level.m_7967_(summon);
                SummonManager.initSummon(entity, summon, SUMMON_TIME, castData);

                // The RecastInstance reuses the castData given to initSummon and lasts
                // SUMMON_TIME, so recast expiry and summon lifetime line up.
                recastData.addRecast(
                        new RecastInstance(
                                getSpellId(),
                                spellLevel,
                                getRecastCount(spellLevel, entity),
                                SUMMON_TIME,
                                castSource,
                                castData
                        ),
                        playerMagicData
                );
            }
        }

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // recastFinishedHelper gates the base call: super.onRecastFinished is skipped whenever it
        // returns false.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // New empty instance of the cast data type that onCast puts in its RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
