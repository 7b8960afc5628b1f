/*
 * Defines a long-cast holy-school spell that places one SummonedLychnus near the caster and ties
 * it to a recast entry. onCast only spawns when the level flag allows it and no recast for this
 * spell is pending. In that case it builds the entity, tags it with the school path, then
 * positions and spawns it. It then registers the entity through SummonManager into a
 * SummonedEntitiesCastData and stores that data in a RecastInstance. onRecastFinished and
 * getEmptyCastData work with the same data type, and getUniqueInfo shows the scaling tied to the
 * same school path.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.faintradiance.SummonedLychnus;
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
public class MediumshipLychnusSpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_thefaintradiance_lychnus");

    /**
     * Built once per instance: common minimum rarity, holy school, up to level 5 and a 300-second
     * cooldown, handed out through getDefaultConfig.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 20 * 60 * 30 = 36000, which is 30 minutes at the game's 20 ticks per second; both initSummon
     * and the RecastInstance receive this same length.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Only sets inherited tuning fields; spell power stays at 1 for every level because the
     * per-level gain is 0.
     */
    public MediumshipLychnusSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override protected float getSummonWidth() { return 0.6f; }
    @Override protected float getSummonHeight() { return 1.8f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 3 gives base 30, so 0.3 is passed to SummonScaling with the school path; dividing
        // by 100.0 keeps the fraction, where base / 100 would make it 0.
        int base = spellLevel * 10;
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(
                caster, getSchoolType().getId().m_135815_(), base / 100.0);
        // The returned fraction becomes a whole percent, e.g. 0.375 rounds to 38.
        int fPct = (int) Math.round(finalMultiplier * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", base, fPct)
        );
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11936_); }
    @Override
    public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11937_); }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Fixed at 2 for every level; this count is put into the RecastInstance built in onCast.
        return 2;
    }

    @Override
    public void onCast(
            Level world, int spellLevel, LivingEntity caster,
            CastSource castSource, MagicData playerMagicData
    ) {
        // Spawning runs only when this flag is false, and the ServerLevelAccessor cast below
        // depends on that; super.onCast at the end runs either way.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // If a recast for this spell is already pending, no second summon is made and the call
            // only reaches super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summons = new SummonedEntitiesCastData();

                // It is given the path of this spell's school id.
                SummonedLychnus entity = new SummonedLychnus(world, caster, spellLevel);
                // getUniqueInfo passes this same path to SummonScaling, so the tooltip and the
                // summon share one school key.
                entity.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 pos = getCastTargetPosition(playerMagicData);
                // With no stored target, the position falls back to a point built from the caster,
                // with the second vector scaled by 2 before being added.
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));

                // Coordinates come from pos, one angle from the caster, and the other angle is
                // fixed at 0.
                entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                // Setup runs with MOB_SUMMONED and null extra arguments before the entity is
                // handed to the world on the next call.
                entity.m_6518_(
                        (ServerLevelAccessor) world,
                        world.m_6436_(entity.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null, null
                );
                world.m_7967_(entity);

                // Must run before addRecast, because it fills summons, which the RecastInstance
                // then carries.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summons);
                recasts.addRecast(
                        new RecastInstance(
                                getSpellId(), spellLevel,
                                getRecastCount(spellLevel, caster),
                                SUMMON_TIME, castSource, summons
                        ),
                        playerMagicData
                );
            }
        }
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(
            ServerPlayer serverPlayer, RecastInstance recastInstance,
            RecastResult recastResult, ICastDataSerializable data
    ) {
        // The parent's finish logic runs only when recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, data)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, data);
        }
    }

    /**
     * Returns a fresh container of the same type that onCast stores, so this spell's recast data
     * is always read as SummonedEntitiesCastData.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
