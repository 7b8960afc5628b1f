/*
 * Defines a long-cast evocation spell that summons one SummonedSplotch on the server, at the cast
 * target or ahead of the caster, and keeps it for 30 minutes through SummonManager. Its settings,
 * costs and flow match the soul tendril spell: the mob and a two-use recast share one
 * SummonedEntitiesCastData, and recasting hands that data to SummonManager.recastFinishedHelper.
 * While the recast is active, a new cast spawns nothing. getUniqueInfo shows 10% per level next to
 * the caster-scaled figure from SummonScaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSplotch;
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

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * SUMMON_TIME is 36000, which matches the 30-minute note at 20 per second; it is used for both the
 * summon and its recast.
 */
@AutoSpellConfig
public class MediumshipSplotchSpell extends AbstractMediumshipSpell {
    // 30分
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * getSpellResource returns this id as-is.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_theinkarena_splotch");
    /**
     * Because the level cap is 5, the displayed base bonus tops out at 50%; the cooldown is 300
     * seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Sets 100 base mana plus 15 per level, a cast time of 30, and a spell power fixed at 1.
     */
    public MediumshipSplotchSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * The footprint reported to AbstractMediumshipSpell is 2.5 wide by 3.0 high.
     */
    @Override protected float getSummonWidth() { return 2.5f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // At level 5, basePct is 50, and the scaling call receives 0.5.
        int basePct = spellLevel * 10;
        // The multiplier is turned back into a percentage by multiplying by 100 and rounding, so
        // 0.634 would display as 63.
        int finalPct = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100);
        return List.of(
            net.minecraft.network.chat.Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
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
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11898_); }

    @Override
    public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11897_); }

    /**
     * This constant 2 is stored in the RecastInstance that onCast builds.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Only when level.f_46443_ is false is the splotch spawned and the recast added;
        // super.onCast follows either way.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An active recast for this spell blocks a second summon.
            if (!recasts.hasRecastForSpell(this)) {
                // This object is shared by initSummon and the recast entry, which is how
                // onRecastFinished receives the summon data.
                SummonedEntitiesCastData data = new SummonedEntitiesCastData();
                SummonedSplotch mob = new SummonedSplotch(level, caster, spellLevel);
                mob.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                Vec3 center = this.getCastTargetPosition(playerMagicData);
                // If there is no cast target, the fallback is caster.m_146892_() plus
                // caster.m_20154_() scaled by 2.0.
                if (center == null) {
                    center = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                // The position is set before m_6518_, so the difficulty lookup uses the spawn
                // block; yaw comes from the caster and pitch is 0.
                mob.m_7678_(center.f_82479_, center.f_82480_, center.f_82481_, caster.m_146908_(), 0.0f);
                mob.m_6518_((net.minecraft.world.level.ServerLevelAccessor)level, level.m_6436_(mob.m_20183_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(mob);
                // The mob is registered after being added to the level, with SUMMON_TIME as its
                // duration.
                SummonManager.initSummon(caster, mob, SUMMON_TIME, data);
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, data), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable iCastDataSerializable) {
        // Parent finish handling is skipped unless recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, iCastDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, iCastDataSerializable);
        }
    }

    /**
     * This supplies the same cast-data type that onCast places in the recast.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
