/*
 * Defines a long-cast fire-school spell that summons a group of SummonedGoetyMiniGhast entities,
 * one per spell level, laid out in a grid around a base point. When level.f_46443_ is false,
 * onCast spawns every ghast and registers it into one shared SummonedEntitiesCastData. It then
 * stores that data in a RecastInstance, so the whole group is tracked as a single recast. A cast
 * made while that recast is still pending spawns nothing new. onRecastFinished passes the ending
 * recast to SummonManager first, and getUniqueInfo reports the scaling and the count using the
 * same one-per-level rule as onCast.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyMiniGhast;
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

/**
 * Goety Mini-Ghast mediumship spell (AOE army summon).
 * <p>
 * Spawns one mini-ghast per spell level, each lasting 24000 ticks.
 */
@AutoSpellConfig
public class MediumshipGoetyMiniGhastSpell extends AbstractMediumshipSpell {

    /**
     * Lifetime in ticks, used both for each ghast in SummonManager.initSummon and as the duration
     * of the RecastInstance; at 20 ticks per second, 24000 is 20 minutes.
     */
    private static final int SUMMON_TIME = 24000;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
        "spirit_mediumship_spell", "mediumship_goety_mini_ghast");

    /**
     * Because onCast spawns spellLevel ghasts, the default max level of 10 caps one cast at ten
     * summons.
     */
    private final DefaultConfig dc = new DefaultConfig()
        .setMinRarity(SpellRarity.COMMON)
        .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
        .setMaxLevel(10)
        .setCooldownSeconds(240.0)
        .build();

    public MediumshipGoetyMiniGhastSpell() {
        super();
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 120;
    }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return dc; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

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
        // Fixed at two, whatever the spell level or caster.
        return 2;
    }

    @Override
    protected float getSummonWidth() {
        return 5.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Both the base and the final values are rounded to the nearest whole percentage.
        double baseMult = SummonScaling.armyLevelMultiplier(spellLevel);
        // The school id path passed here is the same one onCast stamps on each ghast, so the final
        // figure is computed for the school the summons carry.
        double finalMult = SummonScaling.uiScaledFinalMultiplier(
            caster, this.getSchoolType().getId().m_135815_(), baseMult);
        int count = spellLevel;
        return List.of(
            Component.m_237110_(
                "ui.spirit_mediumship.scaling_value",
                (int) Math.round(baseMult * 100),
                (int) Math.round(finalMult * 100)
            ),
            Component.m_237110_(
                "ui.spirit_mediumship.summon_count",
                count
            )
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The block below runs only when f_46443_ is false, while super.onCast at the end runs in
        // both cases.
        if (!level.f_46443_) {
            PlayerRecasts recasts = magicData.getPlayerRecasts();

            // Spawning only when no recast for this spell is pending keeps a repeated cast from
            // stacking a second group on one already being tracked.
            if (!recasts.hasRecastForSpell(this)) {
                // This single object collects every ghast from this cast and is later handed to
                // the RecastInstance, so the recast covers the whole group.
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();
                Vec3 basePos = this.getCastTargetPosition(magicData);
                // When getCastTargetPosition gives null, the base point is instead derived from
                // the caster, using a scale factor of 3.0.
                if (basePos == null) {
                    basePos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));
                }

                int count = spellLevel;

                // Arrange summons in rows of four
                for (int i = 0; i < count; i++) {
                    // The first offset is (i % 4 - 1.5) * 2.5, which is -3.75, -1.25, 1.25 or
                    // 3.75, and the third is (i / 4) * 2.5 with integer division; at spellLevel
                    // 10, i = 9 lands at -1.25 in the third row at 5.0, so the ghasts fill rows of
                    // 4, 4 and 2.
                    Vec3 pos = basePos.m_82520_((i % 4 - 1.5) * 2.5, 0.0, (i / 4) * 2.5);

                    SummonedGoetyMiniGhast ghast = new SummonedGoetyMiniGhast(level, caster, spellLevel);
                    // The school id is set before the ghast is positioned and added to the level.
                    ghast.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                    ghast.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0.0f);
                    ghast.m_6518_((ServerLevelAccessor) level, level.m_6436_(ghast.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                    level.m_7967_(ghast);
                    // Each ghast is registered into the shared castData after it has been added to
                    // the level.
                    SummonManager.initSummon(caster, ghast, SUMMON_TIME, castData);
                }

                // The recast is added even when spellLevel is 0 and the loop spawned nothing.
                recasts.addRecast(
                    new RecastInstance(this.getSpellId(), spellLevel,
                        this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, castData),
                    magicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
                                 RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's recast handling runs only when recastFinishedHelper returns true; on false
        // this method does nothing more.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a new, empty instance of the same cast data type that onCast stores in its
        // RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
