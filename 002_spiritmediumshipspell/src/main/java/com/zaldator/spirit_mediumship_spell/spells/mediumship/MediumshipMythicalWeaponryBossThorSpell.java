/*
 * Summons a Thor boss as an ally with a long lightning-school cast and ties its lifetime to a
 * recast. On the server, and only when no recast for this spell is already pending, onCast builds
 * the summon, tags it with the school path and places it at the cast target or in front of the
 * caster. It then finalizes the summon, adds it to the world, registers it with SummonManager and
 * stores a recast with two uses. When that recast ends, onRecastFinished goes through
 * SummonManager first and reaches the base class only if the helper returns true. getUniqueInfo
 * reports the level-based scaling, and getEmptyCastData supplies the recast's data type.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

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
public class MediumshipMythicalWeaponryBossThorSpell extends AbstractMediumshipSpell {

    /**
     * 20 ticks × 60 × 30 = 36000 ticks. The summon lifetime and the recast duration both use it,
     * so they expire together.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30分钟

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_mythicalweaponry_boss_thor");

    /**
     * Lightning school, common rarity floor, a maximum level of 5 and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    /**
     * Spell power is fixed at 1 with zero gain per level; the level affects the tooltip only
     * through spellLevel in getUniqueInfo.
     */
    public MediumshipMythicalWeaponryBossThorSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Footprint hooks for the base class; this summon is narrower and shorter than the mutant
     * summons, at 1.8 by 2.8.
     */
    @Override
    protected float getSummonWidth() { return 1.8f; }

    @Override
    protected float getSummonHeight() { return 2.8f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten per level, so level 5 gives 50.
        int base = spellLevel * 10;
        // 50 is passed as 0.50 together with the path of the school id. The multiplier that comes
        // back is times 100 and rounded, so 0.625 shows as 63.
        int fin = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base / 100.0) * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", base, fin));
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
        return Optional.of(SoundEvents.f_12521_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_12090_);
    }

    /**
     * Two recasts at every level.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource,
            MagicData playerMagicData) {

        // Spawning and recast bookkeeping are server-only; the client skips straight to
        // super.onCast.
        if (!world.f_46443_) {
            PlayerRecasts playerRecasts = playerMagicData.getPlayerRecasts();
            // An active recast for this spell blocks another summon, but the base onCast still
            // runs.
            if (!playerRecasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntities = new SummonedEntitiesCastData();

                // It receives the path part of the school id.
                var mob = new com.zaldator.spirit_mediumship_spell.entity
                        .mythical_weaponry.SummonedMythicalWeaponryBossThor(world, caster, spellLevel);

                // The school path is recorded on the summon before it is placed or spawned.
                mob.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                // 没有目标位置时生成在视线前方
                Vec3 pos = getCastTargetPosition(playerMagicData);
                // Without a stored target, the summon appears two blocks ahead along the caster's
                // look vector, measured from eye height.
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                // Set before finalizeSpawn, because the difficulty lookup below uses the mob's
                // block position. Yaw follows the caster and pitch is zero.
                mob.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0f);

                // Finalized as a summoned spawn with no group data and no tag.
                mob.m_6518_(
                        (ServerLevelAccessor) world,
                        world.m_6436_(mob.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null,
                        null);

                // Added to the world before initSummon links it to the caster.
                world.m_7967_(mob);

                // The same summonedEntities instance goes to initSummon and into the recast, which
                // is how the recast carries this summon.
                SummonManager.initSummon(caster, mob, SUMMON_TIME, summonedEntities);
                // Count from getRecastCount (2) and duration from SUMMON_TIME.
                playerRecasts.addRecast(
                        new RecastInstance(
                                this.getSpellId(),
                                spellLevel,
                                getRecastCount(spellLevel, caster),
                                SUMMON_TIME,
                                castSource,
                                summonedEntities),
                        playerMagicData);
            }
        }

        // Called on both sides and whether or not a summon was made.
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer,
            RecastInstance recastInstance,
            RecastResult recastResult,
            ICastDataSerializable castDataSerializable) {
        // The base class's recast completion depends on the helper returning true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance,
                recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance,
                    recastResult, castDataSerializable);
        }
    }

    /**
     * Matches the SummonedEntitiesCastData that onCast stores in the recast.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
