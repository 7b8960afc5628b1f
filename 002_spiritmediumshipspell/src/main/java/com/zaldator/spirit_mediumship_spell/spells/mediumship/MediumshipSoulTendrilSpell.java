/*
 * Defines a long-cast evocation spell that summons one SummonedSoulTendril on the server, either
 * at the cast target or ahead of the caster, and keeps it for 30 minutes through SummonManager.
 * The mob and a two-use recast entry share one SummonedEntitiesCastData. onRecastFinished later
 * receives that data and passes it to SummonManager.recastFinishedHelper before any parent logic
 * runs. Casting again while that recast is active spawns nothing. getUniqueInfo shows a flat 10%
 * per level next to the value SummonScaling derives for the caster.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSoulTendril;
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
 * The summon lasts SUMMON_TIME, which is 36000 and matches the 30-minute note at 20 per second;
 * both the summon registration and the recast entry use it.
 */
@AutoSpellConfig
public class MediumshipSoulTendrilSpell extends AbstractMediumshipSpell {
    // 30分
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * getSpellResource returns this value unchanged, so changing the namespace or path changes the
     * spell's id.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_theinkarena_soul_tendril");
    /**
     * The level cap of 5 limits the displayed base bonus to 50%, and the cooldown is 300 seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Sets the inherited cost and timing fields: 100 base mana plus 15 per level, a cast time of
     * 30, and a spell power of 1 that stays the same at every level.
     */
    public MediumshipSoulTendrilSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * These are the AbstractMediumshipSpell footprint hooks, giving 2.5 wide and 3.0 high.
     */
    @Override protected float getSummonWidth() { return 2.5f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // At level 3, basePct is 30 and is passed on as 0.30; if SummonScaling returned 0.42,
        // finalPct would round to 42, and the line would show 30 and 42.
        int basePct = spellLevel * 10; // 基本ボーナス 10%/Lv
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
     * This is fixed at 2 at every level and goes into the RecastInstance that onCast creates.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning and recast setup run only when level.f_46443_ is false, and super.onCast below
        // runs in both cases.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast for this spell is active, this path summons no new tendril.
            if (!recasts.hasRecastForSpell(this)) {
                // initSummon fills this object, and the recast then stores it, which is how
                // onRecastFinished gets the same data later.
                SummonedEntitiesCastData data = new SummonedEntitiesCastData();
                SummonedSoulTendril mob = new SummonedSoulTendril(level, caster, spellLevel);
                mob.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                Vec3 center = this.getCastTargetPosition(playerMagicData);
                // If there is no cast target, the fallback is caster.m_146892_() offset by
                // caster.m_20154_() scaled by 2.0.
                if (center == null) {
                    center = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                // The position and facing are set before m_6518_, so the difficulty it receives is
                // looked up at the spawn block; pitch is 0.
                mob.m_7678_(center.f_82479_, center.f_82480_, center.f_82481_, caster.m_146908_(), 0.0f);
                mob.m_6518_((net.minecraft.world.level.ServerLevelAccessor)level, level.m_6436_(mob.m_20183_()), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(mob);
                // Registration comes after the entity is added to the level and uses SUMMON_TIME
                // as the duration.
                SummonManager.initSummon(caster, mob, SUMMON_TIME, data);
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, data), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable iCastDataSerializable) {
        // The parent finish logic runs only when recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, iCastDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, iCastDataSerializable);
        }
    }

    /**
     * This is the same cast-data type that onCast stores in the recast.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
