/*
 * Summons a SummonedLavaEater under the fire school as a long-cast spell, with the summon tied to
 * a recast entry. onCast spawns the entity server-side at the cast target or in front of the
 * caster. It then hands the entity to SummonManager and a RecastInstance through one shared
 * SummonedEntitiesCastData. onRecastFinished passes control to the base spell only when
 * SummonManager's helper allows it.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedLavaEater;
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
public class MediumshipLavaEaterSpell extends AbstractMediumshipSpell {


    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_legendarymonsters_lava_eater");
    /**
     * 36000 ticks, which at 20 ticks per second is 30 minutes. It sets both the summon lifetime
     * and the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 30 * 60; // 30 min

    public MediumshipLavaEaterSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        // A per-level power of 0 keeps spell power at 1 across all levels.
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }
    @Override protected float getSummonWidth()  { return 2f; }
    @Override protected float getSummonHeight() { return 1.75f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Shown percentage grows by 10 per level: level 1 gives 10 and level 5 gives 50.
        int base = (int) Math.round((spellLevel) * 10);
        // Divides by 100.0 so SummonScaling gets a fraction such as 0.5 for level 5, then scales
        // its answer by 100 and rounds for display next to base.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base / 100.0) * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", base, finalPct));
    }
    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    /**
     * Fire school, at most level 5, and a 300-second cooldown. It is created once per spell
     * instance as a field initializer.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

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
        // Constant 2, whatever the level, and passed into the RecastInstance in onCast.
        return 2;
    }


    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning is limited to the side where level.f_46443_ is false. super.onCast at the end
        // runs regardless.
        if(!level.f_46443_){
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An existing recast for this spell blocks a second summon, so repeat casts within the
            // window add nothing here.
            if(!recasts.hasRecastForSpell(this)){
                SummonedEntitiesCastData cast = new SummonedEntitiesCastData();
                SummonedLavaEater summon = new SummonedLavaEater(level, caster, spellLevel);
                Vec3 summonPosition = getCastTargetPosition(playerMagicData);
                // Fallback spot: caster.m_146892_() offset by caster.m_20154_() multiplied by 2.
                if(summonPosition == null) summonPosition = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                summon.m_7678_(
                        summonPosition.f_82479_,
                        summonPosition.f_82480_,
                        summonPosition.f_82481_,
                        caster.m_146908_(),
                        0
                );
                // Called after m_7678_ so that summon.m_20183_() reflects the new position. The
                // ServerLevelAccessor cast fails with an exception for a level that does not
                // implement it.
                summon.m_6518_((ServerLevelAccessor)level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summon);
                // Lifetime here matches the recast duration below, and both calls receive the same
                // cast object.
                SummonManager.initSummon(caster, summon, SUMMON_TIME, cast);
                // Records the recast with getRecastCount (2) and SUMMON_TIME, carrying the cast
                // data that later comes back to onRecastFinished.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, cast), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The helper's boolean result gates the base spell's recast handling.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Fresh cast data of the type onCast attaches, so an empty value matches what
        // recastFinishedHelper receives.
        return new SummonedEntitiesCastData();
    }
}
