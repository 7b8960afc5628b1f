/*
 * Defines a long-cast eldritch spell that summons a SummonedNightwarden. If the caster is
 * crouching when the spell resolves, the summon is flagged to start in its third phase. The summon
 * flow matches its sibling spells. Server-side only, it spawns a creature when no recast for the
 * spell is pending. It shares one SummonedEntitiesCastData between SummonManager.initSummon and a
 * RecastInstance that allows 2 recasts over 36000 ticks. The recast finish path and the empty cast
 * data both work with that same data type.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedNightwarden;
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
public class MediumshipTravelopticsNightwardenSpell extends AbstractMediumshipSpell {

    /**
     * 20 × 60 × 30 = 36000 ticks, which is half an hour of game time at 20 ticks per second.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_traveloptics_nightwarden");

    @Override
    protected float getSummonWidth() {
        // The widest of these summons at 1.6, with a height of 3.5.
        return 1.6f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.5f;
    }

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * A base cost of 100 mana plus a per-level cost of 15. The cast time is 30, and power is flat
     * because spellPowerPerLevel is 0.
     */
    public MediumshipTravelopticsNightwardenSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // basePct grows by 10 per level, from 10 at level 1 to 50 at level 5. The final figure is
        // SummonScaling's multiplier for this caster and school, times 100 and rounded to the
        // nearest whole percent.
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0D) * 100.0D);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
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

    /**
     * Always 2 recasts, independent of spell level.
     */
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The spawn block runs only when the level is not client side, which the
        // ServerLevelAccessor cast depends on.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // Skips spawning while an earlier recast for this spell is still open, so only one
            // summon is made per recast window.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData data = new SummonedEntitiesCastData();

                SummonedNightwarden carrier = new SummonedNightwarden(level, entity, spellLevel);
                // 施法者潜行时强制进入第三阶段
                carrier.setForceThirdPhase(entity != null && entity.m_6144_());
                // The phase flag is set once here, before the creature is positioned, finalized or
                // added to the world.
                carrier.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 summonPos = getCastTargetPosition(playerMagicData);
                // Fallback spawn point: two blocks along the caster's look direction from eye
                // height, used when no cast target position is stored.
                if (summonPos == null) summonPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                carrier.m_7678_(summonPos.f_82479_, summonPos.f_82480_, summonPos.f_82481_, entity.m_146908_(), 0);

                // Finalized as MOB_SUMMONED after positioning, so the difficulty lookup uses the
                // spawn block.
                carrier.m_6518_((ServerLevelAccessor) level, level.m_6436_(carrier.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(carrier);
                // Registers the Nightwarden for SUMMON_TIME ticks with the data object that the
                // RecastInstance below also receives.
                SummonManager.initSummon(entity, carrier, SUMMON_TIME, data);

                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, data), playerMagicData);
            }
        }
        // Runs after the spawn logic on both server and client, and also when no summon was made.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base onRecastFinished runs only when SummonManager's helper reports true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a new SummonedEntitiesCastData, matching what onCast stores in the recast.
        return new SummonedEntitiesCastData();
    }
}
