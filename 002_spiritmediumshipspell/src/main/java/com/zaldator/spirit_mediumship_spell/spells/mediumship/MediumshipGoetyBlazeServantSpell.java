/*
 * Summons fire-school Goety blaze servants spaced evenly on a ring around a target point, with the
 * count taken from SummonScaling.eliteSummonCount rather than directly from the spell level. The
 * cast spawns only on the server and only when no recast for this spell is pending. Each servant
 * is registered in one SummonedEntitiesCastData, which the new RecastInstance also carries.
 * getUniqueInfo uses the same count and the elite level multiplier, so the tooltip matches what
 * onCast spawns. Recast completion goes through SummonManager before the base class.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBlazeServant;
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

/**
 * ブレイズの従者を円形に並べて召喚する。
 */
@AutoSpellConfig
public class MediumshipGoetyBlazeServantSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 60 * 20 = 24,000 ticks, which at 20 ticks per second is twenty minutes; the same value
     * is passed to initSummon and to the recast.
     */
    private static final int SUMMON_TIME = 20 * 60 * 20;
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goety_blaze_servant");
    /**
     * Caps the level at 5; eliteSummonCount decides how many servants each level yields.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(180)
            .build();

    /**
     * 150 base mana plus 12 per level; spell power fields are not assigned here.
     */
    public MediumshipGoetyBlazeServantSpell() {
        this.manaCostPerLevel = 12;
        this.baseManaCost = 150;
        this.castTime = 80;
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
    protected float getSummonWidth() {
        return 6f;
    }

    @Override
    protected float getSummonHeight() {
        return 3f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int level, LivingEntity caster) {
        // Level-based values come from the elite curves, and the count shown is the same
        // eliteSummonCount that onCast spawns, so tooltip and cast agree at every level.
        double base = SummonScaling.eliteLevelMultiplier(level);
        double finalMul = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base);
        int count = SummonScaling.eliteSummonCount(this, level);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        (int) Math.round(base * 100),
                        (int) Math.round(finalMul * 100)),
                Component.m_237110_("ui.spirit_mediumship.summon_count", count)
        );
    }


    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Both conditions sit in one test: on the client, or with a recast already pending, no
        // blazes spawn and only super.onCast runs.
        if (!world.f_46443_ && !playerMagicData.getPlayerRecasts().hasRecastForSpell(this)) {
            SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();

            Vec3 center = getCastTargetPosition(playerMagicData);
            if (center == null) {
                center = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3));
            }
            int amount = SummonScaling.eliteSummonCount(this, spellLevel);
            for (int i = 0; i < amount; i++) {
                // Angles step evenly around the full circle. Example: amount 4 gives 0, π/2, π and
                // 3π/2, placing servants at x/z offsets (+2.5, 0), (0, +2.5), (-2.5, 0) and (0,
                // -2.5) from the center.
                double angle = 2 * Math.PI * i / Math.max(1, amount);
                SummonedGoetyBlazeServant blaze = new SummonedGoetyBlazeServant(world, entity, spellLevel);
                blaze.setSummonSchoolId(getSchoolType().getId().m_135815_());
                // Each servant starts one block above the center on a 2.5-block radius, with the
                // caster's rotation; the position is set before spawn setup because the difficulty
                // is read at the servant's block.
                blaze.m_7678_(center.f_82479_ + Math.cos(angle) * 2.5, center.f_82480_ + 1, center.f_82481_ + Math.sin(angle) * 2.5, entity.m_146908_(), 0);
                blaze.m_6518_((ServerLevelAccessor) world, world.m_6436_(blaze.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(blaze);
                SummonManager.initSummon(entity, blaze, SUMMON_TIME, summonData);
            }

            // The recast shares summonData with every servant, pairing the group with the recast's
            // two uses and SUMMON_TIME.
            playerMagicData.getPlayerRecasts().addRecast(
                    new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonData),
                    playerMagicData
            );
        }
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable data) {
        // The base finish runs only when the SummonManager helper reports true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, data)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, data);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
