/*
 * Summons a single soul entity at the cast target and ties it to a recast. A check on the caster
 * picks one of two entity types. Both branches set the school id, position, finalize, spawn and
 * register with SummonManager in the same order, sharing one SummonedEntitiesCastData. That data
 * is then stored in a RecastInstance lasting SUMMON_TIME. getUniqueInfo shows only the multiplier,
 * since each cast spawns one entity.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGoodSoul;
import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedGoodSoulling;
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
public class MediumshipGoodSoulSpell extends AbstractMediumshipSpell {

    /**
     * Ticks: 20 * 60 * 20 = 24000, twenty minutes, used both for the summon and for the recast
     * window.
     */
    private static final int SUMMON_TIME = 20*60*20;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_dried_ghast_good_soul"
    );

    /**
     * Ice school, five levels and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipGoodSoulSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // Cast time is 30 ticks, a second and a half, shorter than the four-second watchling cast.
        this.castTime = 30;
        this.baseManaCost = 100;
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
        return Optional.of(SoundEvents.f_11919_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11923_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // A fixed two recasts at every level, passed into the RecastInstance in onCast.
        return 2;
    }

    @Override
    protected float getSummonWidth() {
        // A 4 by 4 summon area for the single entity.
        return 4.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 4.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Uses getLevelMultiplier rather than the army or elite helpers, and the values are shown
        // as whole percentages, so 0.8 shows as 80.
        double base = SummonScaling.getLevelMultiplier(spellLevel);
        double scaled = SummonScaling
                .uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base);

        return List.of(
                Component.m_237110_(
                        "ui.spirit_mediumship.scaling_value",
                        (int)Math.round(base * 100.0),
                        (int)Math.round(scaled * 100.0)
                )
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning runs only on the server branch, where the level is cast to ServerLevelAccessor.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // If a recast of this spell is already active, nothing spawns and control passes to
            // super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                var summonCastData = new SummonedEntitiesCastData();

                Vec3 position = getCastTargetPosition(playerMagicData);
                if (position == null) {
                    // Falls back to three blocks out from the caster's eyes along the look
                    // direction.
                    position = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));
                }

                // 潜行时召唤小灵魂
                if (caster.m_6144_()) {
                    // SummonedGoodSoulling branch; apart from the entity class, it follows the
                    // same steps as the else branch.
                    SummonedGoodSoulling summon = new SummonedGoodSoulling(level, caster, spellLevel);
                    summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
                    // Position is set before finalizing because the difficulty lookup reads the
                    // entity's current block position.
                    summon.m_7678_(position.f_82479_, position.f_82480_, position.f_82481_, caster.m_146908_(), 0.0F);
                    summon.m_6518_(
                            (ServerLevelAccessor) level,
                            level.m_6436_(summon.m_20183_()),
                            MobSpawnType.MOB_SUMMONED,
                            null,
                            null
                    );
                    level.m_7967_(summon);

                    // Registers the one summon against the cast data that the RecastInstance below
                    // then holds.
                    SummonManager.initSummon(caster, summon, SUMMON_TIME, summonCastData);
                } else {
                    // Default branch: a SummonedGoodSoul at the same position, with the same
                    // lifetime and cast data.
                    SummonedGoodSoul summon = new SummonedGoodSoul(level, caster, spellLevel);
                    summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
                    summon.m_7678_(position.f_82479_, position.f_82480_, position.f_82481_, caster.m_146908_(), 0.0F);
                    summon.m_6518_(
                            (ServerLevelAccessor) level,
                            level.m_6436_(summon.m_20183_()),
                            MobSpawnType.MOB_SUMMONED,
                            null,
                            null
                    );
                    level.m_7967_(summon);

                    SummonManager.initSummon(caster, summon, SUMMON_TIME, summonCastData);
                }

                // The recast is stored after exactly one summon has been registered, and it lasts
                // as long as that summon.
                recasts.addRecast(new RecastInstance(
                        this.getSpellId(),
                        spellLevel,
                        getRecastCount(spellLevel, caster),
                        SUMMON_TIME,
                        castSource,
                        summonCastData
                ), playerMagicData);
            }
        }

        // Runs on every call, including the client side and when a recast already exists.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's recast handling runs only when the SummonManager helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // The same cast data type that onCast places in its RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
