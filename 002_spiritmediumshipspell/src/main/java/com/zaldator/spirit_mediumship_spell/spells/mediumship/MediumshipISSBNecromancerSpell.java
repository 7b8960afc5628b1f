/*
 * Defines a long-cast Evocation-school spell that, on the server, spawns one
 * SummonedISSBNecromancer at a target point and opens a recast tied to it. onCast tags the mob
 * with the school id path, positions and adds it, registers it with SummonManager under a
 * SummonedEntitiesCastData, and stores that data in a RecastInstance. onRecastFinished passes the
 * data back to SummonManager. The tooltip shows a percentage that is linear in level, next to its
 * caster-adjusted value from SummonScaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBNecromancer;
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
public class MediumshipISSBNecromancerSpell extends AbstractMediumshipSpell {
    /**
     * Registry id in the mod's own namespace, returned by getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_ironsspellbooks_necromancer");
    /**
     * Common rarity floor, Evocation school, five levels and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE).setMaxLevel(5)
            .setCooldownSeconds(300.0).build();
    /**
     * Works out to 36000. It is used both for the mob's registration in SummonManager and for the
     * recast length.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Base mana is 100 plus 15 per level, with a cast time of 30. spellPowerPerLevel of 0 keeps
     * spell power from growing with level.
     */
    public MediumshipISSBNecromancerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        return 0.6F;
    }

    @Override
    protected float getSummonHeight() {
        return 1.8F;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten percent per level, unlike the keeper spell's SummonScaling curve. Level 3 gives 30,
        // and 0.30 is passed to uiScaledFinalMultiplier.
        int basePct = spellLevel * 10;

        // The result is scaled back to a whole percent. A returned 0.456 would show as 46.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(
                caster,
                this.getSchoolType().getId().m_135815_(),
                basePct / 100.0
        ) * 100.0);

        // Only the scaling line appears, since a single mob is always spawned.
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
        return this.defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return this.spellId;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource,
            MagicData playerMagicData) {
        // The spawn work runs only when f_46443_ is false; the ServerLevelAccessor cast relies on
        // this branch.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast for this spell is held, no second mob spawns, but super.onCast still
            // runs.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();

                SummonedISSBNecromancer mob = new SummonedISSBNecromancer(world, entity, spellLevel);
                // Tagged with the school id path before spawning; getUniqueInfo passes the same
                // path to the scaling helper.
                mob.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 targetPos = getCastTargetPosition(playerMagicData);
                // With no chosen target, a point is derived from the caster using a factor of 2,
                // closer than the 3.0 used by the other spells here.
                if (targetPos == null) {
                    targetPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2D));
                }
                mob.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, entity.m_146908_(), 0.0F);
                // Called with MOB_SUMMONED and null for its last two arguments once the position
                // is set.
                mob.m_6518_((ServerLevelAccessor) world, world.m_6436_(mob.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(mob);
                // Registered after being added to the world; castData then holds this mob for the
                // recast.
                SummonManager.initSummon(entity, mob, SUMMON_TIME, castData);
                // The recast is created only after registration, so it refers to a castData that
                // already holds the mob.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, entity),
                        SUMMON_TIME, castSource, castData), playerMagicData);
            }
        }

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
        // Returns a fresh instance of the type onCast stores.
        return new SummonedEntitiesCastData();
    }
}
