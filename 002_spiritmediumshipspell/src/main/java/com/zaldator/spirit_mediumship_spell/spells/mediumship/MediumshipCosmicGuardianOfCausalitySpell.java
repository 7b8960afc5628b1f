/*
 * Holds a long-cast eldritch spell that, when cast on the server with no active recast, creates a
 * SummonedGuardianOfCausality, places and finalizes it, adds it to the world and registers it with
 * SummonManager for SUMMON_TIME ticks. The SummonedEntitiesCastData filled by that registration is
 * also placed in a two-use RecastInstance of the same duration. When the recast finishes,
 * onRecastFinished defers to SummonManager.recastFinishedHelper and calls the base class only if
 * it returns true. The tooltip percentage comes from the level, scaled by SummonScaling for the
 * caster and school.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cosmic_spokespersons.SummonedGuardianOfCausality;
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
 * 因果守护者
 */
@AutoSpellConfig
public class MediumshipCosmicGuardianOfCausalitySpell extends AbstractMediumshipSpell {

    /**
     * 36000 ticks, which is 30 minutes at 20 ticks per second. It sets both the summon lifetime
     * handed to initSummon and the recast duration, so the two are given the same length.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30 分鐘
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cosmic_guardianofcausality");

    /**
     * Sets a maximum of level 5 and a cooldown of 5 × 60 = 300 seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(5 * 60.0)
            .build();

    /**
     * Mana uses a base of 100 plus 15 per level; spell power stays at 1 because spellPowerPerLevel
     * is 0.
     */
    public MediumshipCosmicGuardianOfCausalitySpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    // 召喚物尺寸
    @Override protected float getSummonWidth()  { return 2.5f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // For example, level 5 gives basePct 50, and 0.50 goes to uiScaledFinalMultiplier; a
        // return of 0.625 becomes Math.round(62.5) = 63 for finalPct.
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(
                SummonScaling.uiScaledFinalMultiplier(
                        caster, this.getSchoolType().getId().m_135815_(), (basePct / 100.0))
                        * 100.0
        );
        // Only one tooltip line is produced, holding both the unscaled and the scaled percentage.
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }

    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11898_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11897_); }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // The count is constant, so spellLevel and entity do not change it.
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Everything that spawns or registers the guardian is limited to the case where
        // world.f_46443_ is false.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // A held recast for this spell blocks a fresh summon, so recasting does not stack
            // guardians; the method then only reaches super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
                SummonedGuardianOfCausality guardianOfCausality = new SummonedGuardianOfCausality(world, entity, spellLevel);

                // 設定魔法學派（量化倍率用）
                guardianOfCausality.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                // A null target position makes the guardian appear at the caster's m_146892_
                // offset by m_20154_ times 2.0.
                Vec3 spawnPos = this.getCastTargetPosition(playerMagicData);
                if (spawnPos == null) spawnPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                guardianOfCausality.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, entity.m_146908_(), 0f);
                // This finalize step runs before m_7967_ adds the guardian to the world, and it is
                // given MOB_SUMMONED with null extra data.
                guardianOfCausality.m_6518_((ServerLevelAccessor) world, world.m_6436_(guardianOfCausality.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(guardianOfCausality);

                // The summonData passed here is the same object later given to the RecastInstance.
                SummonManager.initSummon(entity, guardianOfCausality, SUMMON_TIME, summonData);

                // The recast takes the spell id, the level, a count of 2 and SUMMON_TIME, and it
                // keeps summonData so the finish handler can get it back.
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel,
                                this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonData),
                        playerMagicData);
            }
        }
        // Runs after any spawn, including when the recast check skipped it.
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // When recastFinishedHelper returns false, the base onRecastFinished is skipped.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Matches the SummonedEntitiesCastData type that onCast attaches to its recast.
        return new SummonedEntitiesCastData();
    }
}
