/*
 * Summons one mutant wither skeleton ally with a long evocation-school cast and tracks it through
 * the spell library's recast system. onCast works only on the server. If the caster has no pending
 * recast for this spell, it spawns the mob at the cast target or in front of the caster, registers
 * it with SummonManager and opens a two-use recast that lasts as long as the summon.
 * onRecastFinished lets SummonManager handle the end of that recast before the base class does,
 * and getEmptyCastData supplies the cast-data type the recast carries. getUniqueInfo shows the
 * level-based scaling in the tooltip.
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
public class MediumshipMutantWitherSkeletonSpell extends AbstractMediumshipSpell {

    /**
     * 20 ticks per second × 60 × 30 gives 36000 ticks. The same value sets both the summon's
     * lifetime and the recast window, so the two end together.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30分钟

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_mutantmore_wither_skeleton");

    /**
     * Built once per instance: the rarity floor is common, the highest level is 5, and the
     * cooldown is 300 seconds, which is five minutes.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    /**
     * Spell power stays at 1 with no gain per level, so the scaling shown in getUniqueInfo comes
     * from spellLevel directly.
     */
    public MediumshipMutantWitherSkeletonSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Footprint hooks for the base class; this summon is given as 2.5 wide and 3.0 tall.
     */
    @Override
    protected float getSummonWidth() { return 2.5f; }

    @Override
    protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Each level adds 10, so level 3 gives base 30 and level 5 gives base 50.
        int base = spellLevel * 10;
        // base is passed as a fraction (30 becomes 0.30) together with the path of the school id.
        // The returned multiplier is multiplied by 100 and rounded, so a return of 0.456 shows as
        // 46.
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
        return Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    /**
     * Always two recasts, at every level; the entity argument is ignored.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource,
            MagicData playerMagicData) {

        // Spawning and recast bookkeeping happen only on the logical server, but the client still
        // reaches super.onCast below.
        if (!world.f_46443_) {
            // 先检查是否已有回想
            PlayerRecasts playerRecasts = playerMagicData.getPlayerRecasts();
            // While a recast for this spell is still active, casting again spawns nothing and goes
            // straight to the base handling.
            if (!playerRecasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntities = new SummonedEntitiesCastData();

                // It stores the path part of this spell's school id.
                var mob = new com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantWitherSkeleton(world, caster, spellLevel);

                // 记录降灵学派
                mob.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                // 生成到目标位置，没有目标时生成在视线前方
                Vec3 pos = getCastTargetPosition(playerMagicData);
                // With no stored target, the spawn point is two blocks along the caster's look
                // direction, measured from their eye position.
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                // Placement has to come before finalizeSpawn, because the difficulty passed to it
                // is read at the mob's block position. Yaw is copied from the caster and pitch is
                // zeroed.
                mob.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0f);

                // The spawn is marked as summoned, with no spawn group data and no tag.
                mob.m_6518_((ServerLevelAccessor) world, world.m_6436_(mob.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(mob);

                // 初始化召唤并写入 recast
                SummonManager.initSummon(caster, mob, SUMMON_TIME, summonedEntities);
                // The recast stores the same summonedEntities object that initSummon received, so
                // the recast carries the summon's record. Its count comes from getRecastCount and
                // its duration from SUMMON_TIME.
                playerRecasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel,
                        getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntities),
                        playerMagicData);
            }
        }

        // Runs on both sides, whether or not a summon was created.
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
            RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base class's recast completion runs only when SummonManager's helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult,
                castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Returns the same cast-data type that onCast stores in its RecastInstance.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
