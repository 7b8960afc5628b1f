/*
 * Summons one SummonedBlot through a long-cast evocation spell and ties it to the caster's recast
 * list. onCast checks PlayerRecasts first. With no pending recast for this spell, it creates the
 * Blot, places it at the cast target or at a fallback point, finishes spawning it, and registers
 * it with SummonManager. It then adds a RecastInstance that holds the same cast data.
 * onRecastFinished forwards to the base class only when SummonManager's helper approves. The
 * tooltip pairs the level percentage with the caster's scaled percentage.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedBlot;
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
public class MediumshipBlotSpell extends AbstractMediumshipSpell {
    /**
     * 36000 ticks, used both as the summon lifetime for SummonManager and as the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30 min
    /**
     * Registry id returned by getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_theinkarena_blot");

    /**
     * This summon reports a much larger size than the humanoid summons: 2.5 wide and 3.0 high.
     */
    @Override protected float getSummonWidth()  { return 2.5f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipBlotSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 2 gives 20 here and 0.20 for SummonScaling.
        int basePct   = spellLevel * 10;
        // The caster's scaled multiplier is turned back into a rounded whole percentage, so 0.275
        // would show as 28.
        int finalPct  = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(
                caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100);
        return List.of(Component.m_237110_(
                "ui.spirit_mediumship.scaling_value", basePct, finalPct));
    }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity caster) { return 2; }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Nothing is spawned or recorded unless f_46443_ is false, while the super call at the end
        // always runs.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // A pending recast for this spell blocks a second Blot, and the cast only reaches
            // super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                // This object is shared by initSummon and the RecastInstance, which tie the summon
                // to the recast entry.
                SummonedEntitiesCastData cast = new SummonedEntitiesCastData();

                // The school id goes onto the entity before spawning.
                SummonedBlot entity = new SummonedBlot(world, caster, spellLevel);
                entity.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // Fall back to a spot two blocks in front of the caster's eyes
                Vec3 pos = getCastTargetPosition(playerMagicData);
                // getCastTargetPosition may return null, and in that case this fallback point is
                // used.
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                // The yaw comes from the caster's m_146908_ value and the pitch is 0.
                entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0f);
                // The Blot must already be positioned, because m_6518_ gets the value
                // world.m_6436_ returns for its current block position.
                entity.m_6518_((ServerLevelAccessor) world,
                        world.m_6436_(entity.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                // The Blot enters the world before SummonManager and the recast list know about
                // it.
                world.m_7967_(entity);

                SummonManager.initSummon(caster, entity, SUMMON_TIME, cast);

                // The recast lasts as long as the summon and keeps the cast level and source.
                recasts.addRecast(new RecastInstance(
                        getSpellId(),
                        spellLevel,
                        getRecastCount(spellLevel, caster),
                        SUMMON_TIME,
                        castSource,
                        cast
                ), playerMagicData);
            }
        }

        // Reached for every cast, including the casts that spawned nothing.
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer sp, RecastInstance inst, RecastResult res, ICastDataSerializable cast) {
        // The base handler runs only if the helper returns true.
        if (SummonManager.recastFinishedHelper(sp, inst, res, cast)) {
            super.onRecastFinished(sp, inst, res, cast);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
