/*
 * Defines a long-cast eldritch spell that summons one SummonedNamelessGuardian and links it to the
 * spell-book recast system. When the level's f_46443_ flag is false and no recast is pending,
 * onCast builds the summon, places and spawns it, and registers it with SummonManager for
 * SUMMON_TIME. It then stores a RecastInstance that shares the same SummonedEntitiesCastData, and
 * onRecastFinished later acts on that record. getUniqueInfo builds the tooltip from a level-based
 * percentage and the multiplier returned by SummonScaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedNamelessGuardian;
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
public class MediumshipNamelessGuardianSpell extends AbstractMediumshipSpell {
    /**
     * Registry id of this spell, returned by getSpellResource and used through getSpellId for the
     * recast record.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_eeeabsmobs_nameless_guardian");

    /**
     * Built once per instance: eldritch school, levels up to 5, and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Collision size reported to the base class for this summon: 2.5 wide, paired with the 5.0
     * height below.
     */
    @Override
    protected float getSummonWidth() {
        return 2.5f;
    }

    /**
     * Fixed spell power (base 1, nothing per level), so level only affects mana cost and the
     * tooltip percentage; castTime pairs with the LONG cast type.
     */
    public MediumshipNamelessGuardianSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * 20 * 60 * 30 = 36000, used both as the summon's lifetime and as the recast window, so the
     * two expire together.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    @Override
    protected float getSummonHeight() {
        return 5.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level times ten, so levels 1 to 5 give 10 to 50 percent.
        int basePct = spellLevel * 10;

        // The base is handed over as a fraction, for example level 3 gives 0.30, and is scaled for
        // this caster and the school id.
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                basePct / 100.0
        );

        // Converts back to a whole percentage by rounding: a multiplier of 0.345 becomes
        // Math.round(34.5) = 35.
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
     * Two recasts per cast, passed into the RecastInstance created in onCast.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // A pending recast for this spell means a guardian from an earlier cast is still
            // tracked, so no second one is spawned, but super.onCast below still runs.
            if (!recasts.hasRecastForSpell(this)) {
                // One data object is shared by initSummon and the RecastInstance, so both refer to
                // the same record of summoned entities.
                SummonedEntitiesCastData simpleSummonData = new SummonedEntitiesCastData();
                SummonedNamelessGuardian summon = new SummonedNamelessGuardian(world, entity, spellLevel);
                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // Uses the target stored in the magic data; when there is none, it falls back to a
                // point derived from the caster.
                Vec3 pos = getCastTargetPosition(playerMagicData);
                if (pos == null) { pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2)); }
                // Places the summon at the chosen point, facing one of the caster's rotation
                // values, with zero as the second angle.
                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0);
                // Spawn setup runs after positioning because it is passed the level data at the
                // summon's current block position.
                summon.m_6518_((ServerLevelAccessor) world, world.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                // The entity is added to the world before SummonManager links it to the caster.
                world.m_7967_(summon);
                SummonManager.initSummon(entity, summon, SUMMON_TIME, simpleSummonData);

                RecastInstance recast = new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, simpleSummonData);
                recasts.addRecast(recast, playerMagicData);
            }
        }
        // Runs on every path, whether or not a summon was created above.
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base recast-finished handling runs only when the summon helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * A fresh instance of the same type that onCast stores, used when cast data must be created
     * without a cast.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
