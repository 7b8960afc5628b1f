/*
 * Defines a long-cast Eldritch-school spell that, on the server, spawns one
 * SummonedISSBOminousFireBoss at a target point and opens a recast tied to it. onCast builds and
 * tags the mob, places it, adds it to the world, registers it with SummonManager under a
 * SummonedEntitiesCastData, and records that data in a RecastInstance. onRecastFinished returns
 * the data to SummonManager. It is the costliest of the three spells here, with a 600-second
 * cooldown, 200 base mana and a cast time of 60, and its tooltip adds a fixed variant line before
 * the scaling values.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBOminousFireBoss;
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
public class MediumshipISSBOminousFireBossSpell extends AbstractMediumshipSpell {
    /**
     * Registry id in the mod's own namespace, returned by getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_ironsspellbooks_ominous_fire_boss");
    /**
     * Common rarity floor, Eldritch school, five levels and a 600-second cooldown, twice the other
     * two spells.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE).setMaxLevel(5)
            .setCooldownSeconds(600.0).build();

    /**
     * Works out to 36000. It is given both to SummonManager.initSummon and to the RecastInstance.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Base mana is 200 plus 25 per level, with a cast time of 60. spellPowerPerLevel of 0 keeps
     * spell power from rising with level.
     */
    public MediumshipISSBOminousFireBossSpell() {
        this.manaCostPerLevel = 25;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 60;
        this.baseManaCost = 200;
    }

    @Override
    protected float getSummonWidth() {
        return 1.4875F;
    }

    @Override
    protected float getSummonHeight() {
        return 3.675F;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Linear in level. Level 5 gives 50, so 0.5 is passed to uiScaledFinalMultiplier, and the
        // result is rounded back to a whole percent.
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(
                caster,
                this.getSchoolType().getId().m_135815_(),
                basePct / 100.0
        ) * 100.0);

        // The variant line takes no arguments; the scaling line takes the base and final
        // percentages in that order.
        return List.of(
                Component.m_237115_("ui.spirit_mediumship.ominous_variant"),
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
        return Optional.of(SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData) {
        // The spawn runs only when f_46443_ is false; the ServerLevelAccessor cast below relies on
        // this branch.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast for this spell is held, no new mob spawns, but super.onCast at the
            // end still runs.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();

                SummonedISSBOminousFireBoss mob = new SummonedISSBOminousFireBoss(world, entity, spellLevel);
                // Tagged with the school id path; getUniqueInfo passes the same path to
                // SummonScaling.
                mob.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 targetPos = getCastTargetPosition(playerMagicData);
                // With no chosen target, a point is derived from the caster using a factor of 3.0.
                if (targetPos == null) {
                    targetPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3.0D));
                }

                mob.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, entity.m_146908_(), 0.0F);
                // Called with MOB_SUMMONED and null for its last two arguments after the position
                // is set.
                mob.m_6518_((ServerLevelAccessor) world, world.m_6436_(mob.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(mob);
                // Registered after being added to the world, so castData holds the mob before the
                // recast is created.
                SummonManager.initSummon(entity, mob, SUMMON_TIME, castData);
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, entity),
                        SUMMON_TIME, castSource, castData), playerMagicData);
            }
        }
        // Reached on both sides and in both branches.
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult,
            ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished runs only when SummonManager's helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a fresh instance of the type stored by onCast.
        return new SummonedEntitiesCastData();
    }
}
