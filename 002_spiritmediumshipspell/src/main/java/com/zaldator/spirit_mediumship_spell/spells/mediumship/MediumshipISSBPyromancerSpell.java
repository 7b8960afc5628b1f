/*
 * Defines a long-cast fire spell that spawns a SummonedISSBPyromancer on the server and keeps a
 * recast open for it. onCast creates the pyromancer, tags it with the spell's school id, and
 * positions it at the cast target or two units along the caster's m_20154_() direction. It then
 * runs m_6518_, adds the pyromancer to the level and registers it with SummonManager. The same
 * SummonedEntitiesCastData goes into a RecastInstance, which later reaches onRecastFinished.
 * getUniqueInfo reports the level-based percentage and its caster-scaled result.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBPyromancer;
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
public class MediumshipISSBPyromancerSpell extends AbstractMediumshipSpell {

    /**
     * 36000, shared by initSummon and the RecastInstance so summon and recast are given equal
     * length.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ironsspellbooks_pyromancer");

    /**
     * Fire school, levels 1 to 5, a 300-second cooldown and common as the lowest rarity.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipISSBPyromancerSpell() {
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
        // basePct is 10 per level, so level 5 gives 50, passed as 0.50; a returned multiplier of
        // 0.637 would display as 64.
        int basePct = spellLevel * 10;

        double finalMul = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                basePct / 100.0
        );
        int finalPct = (int) Math.round(finalMul * 100.0);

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
        return Optional.of(SoundEvents.f_11937_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Only runs the spawn when level.f_46443_ is false; super.onCast below is reached either
        // way.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // A recast already open for this spell skips both spawning and adding another recast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                SummonedISSBPyromancer pyromancer = new SummonedISSBPyromancer(level, caster, spellLevel);
                // getUniqueInfo previews scaling with this same school id.
                pyromancer.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 targetPos = this.getCastTargetPosition(playerMagicData);

                if (targetPos == null) {
                    targetPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                }

                // Uses the caster's m_146908_() as yaw and 0 as pitch.
                pyromancer.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, caster.m_146908_(), 0);
                // m_6518_ gets the difficulty at the pyromancer's already-set block position,
                // spawn type MOB_SUMMONED and null for its last two arguments.
                pyromancer.m_6518_(
                        (ServerLevelAccessor) level,
                        level.m_6436_(pyromancer.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null,
                        null
                );

                level.m_7967_(pyromancer);

                SummonManager.initSummon(caster, pyromancer, SUMMON_TIME, summonedEntitiesCastData);

                // The recast is given getRecastCount's fixed 2 and the cast data that initSummon
                // just filled.
                recasts.addRecast(
                        new RecastInstance(
                                this.getSpellId(),
                                spellLevel,
                                this.getRecastCount(spellLevel, caster),
                                SUMMON_TIME,
                                castSource,
                                summonedEntitiesCastData
                        ),
                        playerMagicData
                );
            }
        }

        // Called on every path, client side and repeat casts included.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished is skipped whenever recastFinishedHelper returns false.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a new SummonedEntitiesCastData, matching what onCast stores in its
        // RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
