/*
 * Defines a long-cast ice-school spell that brings out one SummonedMaledictus and tracks it with a
 * recast entry. On a cast, if the level flag permits and no recast of this spell exists, it
 * creates the summon and labels it with the school path. It then places the summon at the cast
 * target or a fallback point, adds it to the world, and records it in a SummonedEntitiesCastData.
 * SummonManager and a RecastInstance then share that data. The finish hook and the empty-data
 * factory use the same data class, while the tooltip shows the scaled percentage for the same
 * school path.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedMaledictus;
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
public class MediumshipMaledictusSpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_maledictus");

    /**
     * Common minimum rarity, ice school, a cap of level 5 and a 300-second cooldown, built once
     * and returned by getDefaultConfig.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 36000 from 20 * 60 * 30, i.e. 30 minutes at 20 ticks per second; this one value is used for
     * both the summon and its recast entry.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Spell power is 1 at every level because spellPowerPerLevel is 0; the other values feed
     * inherited fields.
     */
    public MediumshipMaledictusSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * The largest summon size among these spells, 1.5 wide and 3 tall, reported to the base class.
     */
    @Override protected float getSummonWidth() { return 1.5f; }
    @Override protected float getSummonHeight() { return 3f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // For level 5, base is 50 and 0.5 goes into SummonScaling; the 100.0 divisor keeps this a
        // floating-point fraction.
        int base = spellLevel * 10;
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(
                caster, getSchoolType().getId().m_135815_(), base / 100.0);
        // Converts the returned multiplier to a rounded percent, e.g. 0.62 becomes 62, shown next
        // to base in one translated line.
        int fPct = (int) Math.round(finalMultiplier * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", base, fPct)
        );
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }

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
        // A constant 2, independent of level, copied into the RecastInstance at cast time.
        return 2;
    }

    @Override
    public void onCast(
            Level world,
            int spellLevel,
            LivingEntity caster,
            CastSource castSource,
            MagicData playerMagicData
    ) {
        // The summon branch only runs while this flag is false, which the ServerLevelAccessor cast
        // relies on; the parent onCast is still called afterwards in every case.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An existing recast for this spell blocks a new summon, so repeat casts only go on to
            // super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData data = new SummonedEntitiesCastData();

                // The school id's path is recorded on the summon.
                SummonedMaledictus entity = new SummonedMaledictus(world, caster, spellLevel);
                // This path is the same key getUniqueInfo hands to SummonScaling.
                entity.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 pos = getCastTargetPosition(playerMagicData);
                // A null target position is replaced by a point computed from the caster, with its
                // second vector scaled by 2 and added to the first.
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));

                // Uses pos for x, y and z, takes one angle from the caster, and sets the other to
                // 0.
                entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                // Called with MOB_SUMMONED and two nulls, before the world receives the entity.
                entity.m_6518_(
                        (ServerLevelAccessor) world,
                        world.m_6436_(entity.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null, null
                );
                world.m_7967_(entity);

                // Fills data with the new summon; doing this before addRecast means the recast
                // stores a populated container.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, data);

                // The recast stores the id, level, the count of 2, SUMMON_TIME, the cast source
                // and the summon data.
                recasts.addRecast(
                        new RecastInstance(
                                getSpellId(),
                                spellLevel,
                                getRecastCount(spellLevel, caster),
                                SUMMON_TIME,
                                castSource,
                                data
                        ),
                        playerMagicData
                );
            }
        }
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(
            ServerPlayer serverPlayer,
            RecastInstance recastInstance,
            RecastResult recastResult,
            ICastDataSerializable castData
    ) {
        // Continues to the parent only if recastFinishedHelper reports true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castData)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castData);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Must produce the same class that onCast attaches to the RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
