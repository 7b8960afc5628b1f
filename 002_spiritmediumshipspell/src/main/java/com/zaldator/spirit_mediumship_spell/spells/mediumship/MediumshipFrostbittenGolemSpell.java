/*
 * Summons a frostbitten golem for the caster and tracks it through the spellbook's recast system.
 * The first cast builds the entity, places it, adds it to the level and registers it with
 * SummonManager. It then stores a recast entry that shares the same SummonedEntitiesCastData, so
 * later recasts and the recast-finished handler can reach that summon. While that recast entry
 * exists, casting again skips the summon and only runs the base class behaviour.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedFrostbittenGolem;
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
public class MediumshipFrostbittenGolemSpell extends AbstractMediumshipSpell {

    /**
     * Equals 36000; at Minecraft's 20 ticks per second that is 30 minutes, and it is used both as
     * the summon lifetime and as the recast window so the two run out together.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_legendarymonsters_frostbitten_golem");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipFrostbittenGolemSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        // With no per-level spell power, level does not raise power through these fields; level
        // reaches the golem only through the spellLevel passed to its constructor.
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        return 1.5f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.5f;
    }

    /**
     * Worked case for level 3: basePct is 30, so 0.3 goes to the ice-school helper; if it returned
     * 0.345, rounding would show 35 next to the base 30.
     */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10;
        double finalMult = SummonScaling.getSchoolScaledMultiplier(caster, "ice", basePct / 100.0);
        int finalPct = (int) Math.round(finalMult * 100);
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
     * A fixed count of 2, whatever the level, is stored in the recast entry created in onCast.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The summon branch casts the level to ServerLevelAccessor, so it must only run under this
        // guard.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
            // A pending recast means a golem from an earlier cast is still being tracked, so no
            // second one is spawned; control falls through to the base class call.
            if (!playerRecasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();

                SummonedFrostbittenGolem entity = new SummonedFrostbittenGolem(level, caster, spellLevel);
                Vec3 spawnPos = getCastTargetPosition(magicData);
                // When no cast target was recorded, the spawn point is computed from the caster
                // alone, with 2.0 setting how far out it lies.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                // Position and facing must be set before the next call, which reads the entity's
                // block position.
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
                entity.m_6518_((ServerLevelAccessor) level,
                        level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);

                // The same summonData object is later put into the recast entry, so the recast
                // record refers to what was registered here.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonData);

                playerRecasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster),
                        SUMMON_TIME, castSource, summonData), magicData);
            }
        }
        // Runs on every cast, whether a golem was spawned or not.
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base handler runs only when the summon helper reports true for this recast result.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns the same cast-data type that onCast stores, so recast data can be rebuilt into a
        // matching object.
        return new SummonedEntitiesCastData();
    }
}
