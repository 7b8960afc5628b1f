/*
 * Casts a long spell that spawns a single ink titan bound to a two-use recast. When world.f_46443_
 * is false and no recast for this spell is pending, onCast creates the titan and positions it at
 * the cast target or at a caster-derived fallback. It spawns the titan and registers it through
 * SummonManager.initSummon into a SummonedEntitiesCastData, which then becomes the payload of a
 * new RecastInstance. onRecastFinished defers to SummonManager to decide whether the base class
 * finish logic runs.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedInkTitan;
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
public class MediumshipInkTitanSpell extends AbstractMediumshipSpell {

    /**
     * Evaluates to 36000, used both as the summon duration and as the recast duration, so the two
     * stay equal.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_theinkarena_ink_titan");
    /**
     * Shared by every call to getDefaultConfig: evocation school, level cap 5, cooldown of 300
     * seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipInkTitanSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Footprint hooks from AbstractMediumshipSpell: 2.5 wide and 3.0 tall.
     */
    @Override
    protected float getSummonWidth() {
        return 2.5f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten percent per level, so level 5 gives 50 and a multiplier of 0.50.
        int basePct = spellLevel * 10;
        // The caster- and school-scaled multiplier is turned back into a whole percent by
        // multiplying by 100 and rounding. For example, 0.625 shows as 63.
        int finalPct = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100);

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
        return Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    /**
     * The count does not depend on level or caster.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only when world.f_46443_ is false are the titan and recast created. In every case
        // control still reaches super.onCast at the end.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // A pending recast for this spell means a titan from an earlier cast is still tracked,
            // so no new one is created.
            if (!recasts.hasRecastForSpell(this)) {
                // Filled by initSummon below and then stored in the recast, so the later recast
                // and finish handling can find this titan.
                SummonedEntitiesCastData data = new SummonedEntitiesCastData();

                SummonedInkTitan summon = new SummonedInkTitan(world, entity, spellLevel);
                // The school id is set from this spell's school, the same id used for the UI
                // scaling.
                summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 pos = getCastTargetPosition(playerMagicData);
                // If there is no stored target, the titan is placed from the caster's own vectors,
                // with the second one scaled by 2.
                if (pos == null) {
                    pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2));
                }

                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0);
                // Spawn setup uses MobSpawnType.MOB_SUMMONED with null extra data, and runs before
                // the entity joins the world.
                summon.m_6518_((ServerLevelAccessor) world, world.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(summon);

                // Registers the spawned titan into data with the 36000 duration. This must happen
                // before data is handed to the recast.
                SummonManager.initSummon(entity, summon, SUMMON_TIME, data);

                // The level, a count of 2, the duration, the cast source and the data that now
                // holds the titan.
                recasts.addRecast(new RecastInstance(
                        getSpellId(),
                        spellLevel,
                        getRecastCount(spellLevel, entity),
                        SUMMON_TIME,
                        castSource,
                        data
                ), playerMagicData);
            }
        }

        // Reached on the client side and on casts made while a recast is pending, as well as after
        // a fresh summon.
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable icastDataSerializable) {
        // The base class finish logic is skipped whenever the SummonManager helper returns false.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, icastDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, icastDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a new, empty SummonedEntitiesCastData, matching the type onCast puts in its
        // recast.
        return new SummonedEntitiesCastData();
    }
}
