/*
 * Defines a long-cast fire spell that summons one SummonedNetheriteMonstrosity beside the caster's
 * target and ties it to a recast entry. In onCast, when the level's f_46443_ flag is false and no
 * recast is pending, the summon is built, placed, spawned and handed to SummonManager for
 * SUMMON_TIME. A RecastInstance with two uses holds the same SummonedEntitiesCastData for later
 * processing in onRecastFinished. getUniqueInfo shows the level percentage and its
 * SummonScaling-adjusted value.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedNetheriteMonstrosity;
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
public class MediumshipNetheriteMonstrositySpell extends AbstractMediumshipSpell {
    /**
     * Spell id returned by getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_netherite_monstrosity");

    /**
     * Unlike the eldritch summons, this one uses the fire school resource; max level 5, cooldown
     * 300 seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * The largest size of these summons: 3.0 wide and 5.75 tall.
     */
    @Override
    protected float getSummonWidth() {
        return 3.0f;
    }

    /**
     * Constant spell power of 1, a 30-step long cast, and mana of 100 base plus 15 per level as
     * base-class fields.
     */
    public MediumshipNetheriteMonstrositySpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Lifetime and recast window of 36000, the same product used by the other summon spells.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    @Override
    protected float getSummonHeight() {
        return 5.75f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 2 gives 20 here, for example.
        int basePct = spellLevel * 10;

        // Level 2 sends 0.20 to the scaler along with the caster and the fire school id.
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                basePct / 100.0
        );

        // Rounded to the nearest whole percent before formatting, for example 0.236 gives 24.
        int finalPct = (int) Math.round(finalMultiplier * 100.0);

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

    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11936_);
    }

    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    /**
     * Two recasts regardless of level.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // Skips spawning while this spell already has a recast, so at most one tracked
            // monstrosity comes from one pending cast.
            if (!recasts.hasRecastForSpell(this)) {
                // The same data object goes to initSummon and to the recast below.
                SummonedEntitiesCastData simpleSummonData = new SummonedEntitiesCastData();
                SummonedNetheriteMonstrosity summon = new SummonedNetheriteMonstrosity(world, entity, spellLevel);
                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // Null target falls back to a point derived from the caster.
                Vec3 pos = getCastTargetPosition(playerMagicData);
                if (pos == null) { pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2)); }
                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0);
                // Spawn setup is called after positioning, with the level data at the summon's
                // block position.
                summon.m_6518_((ServerLevelAccessor) world, world.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                world.m_7967_(summon);
                // Called after the entity joins the world, with SUMMON_TIME as its lifetime.
                SummonManager.initSummon(entity, summon, SUMMON_TIME, simpleSummonData);

                RecastInstance recast = new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, simpleSummonData);
                recasts.addRecast(recast, playerMagicData);
            }
        }
        // The base cast logic runs even when the pending-recast check prevented a summon.
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Delegates to SummonManager first; the parent handler runs only if it returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Returns the cast data type stored by onCast.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
