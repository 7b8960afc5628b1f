/*
 * Summons a SummonedKelvin on the server as a long-cast spell and tracks it through the recast
 * system. onCast builds the entity, places it at the cast target or in front of the caster, spawns
 * it, then registers it with SummonManager and a RecastInstance that share one
 * SummonedEntitiesCastData object. Later recasts go through onRecastFinished, where SummonManager
 * decides whether the base handling also runs.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedKelvin;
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
public class MediumshipKelvinSpell extends AbstractMediumshipSpell {


    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_sons_of_sins_kelvin");
    /**
     * Used both as the summon's lifetime and as the recast window: 20 * 30 * 60 = 36000 ticks,
     * which is 1800 seconds at 20 ticks per second.
     */
    private static final int SUMMON_TIME = 20 * 30 * 60; // 30 min

    /**
     * With spellPowerPerLevel at 0, spell power stays at baseSpellPower 1 at every level.
     */
    public MediumshipKelvinSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }
    @Override protected float getSummonWidth()  { return 0.6f; }
    @Override protected float getSummonHeight() { return 1.95f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Each level adds 10 to the shown percentage, so level 3 gives 30 and level 5, the
        // configured maximum, gives 50.
        int base = (int) Math.round(spellLevel * 10);
        // base / 100.0 turns the percentage into a fraction (30 becomes 0.3) for SummonScaling,
        // and the result is multiplied by 100 and rounded back to a whole percentage.
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base / 100.0) * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", base, finalPct));
    }
    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    /**
     * Instance field, so it is built before the constructor body runs: evocation school, at most
     * level 5, 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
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
        return Optional.of(SoundEvents.f_11862_);
    }
    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.empty();
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Fixed at 2 for every level, and stored in the RecastInstance that onCast creates.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        if(!level.f_46443_){
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // Runs only when level.f_46443_ is false and no recast for this spell is recorded;
            // otherwise the cast reaches only super.onCast.
            if(!recasts.hasRecastForSpell(this)){
                SummonedEntitiesCastData cast = new SummonedEntitiesCastData();
                SummonedKelvin summon = new SummonedKelvin(level, caster, spellLevel);
                // Same school path string that getUniqueInfo passes to SummonScaling.
                summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                Vec3 summonPosition = getCastTargetPosition(playerMagicData);
                // Without a cast target, the summon goes at caster.m_146892_() plus
                // caster.m_20154_() scaled by 2.
                if(summonPosition == null) summonPosition = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                summon.m_7678_(
                        summonPosition.f_82479_,
                        summonPosition.f_82480_,
                        summonPosition.f_82481_,
                        caster.m_146908_(),
                        0
                );
                // Must follow m_7678_, because its position argument is read from
                // summon.m_20183_(). The cast to ServerLevelAccessor throws if the level does not
                // implement it.
                summon.m_6518_((ServerLevelAccessor)level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summon);
                // initSummon and the RecastInstance below share this one cast object, which links
                // the summon to the recast record.
                SummonManager.initSummon(caster, summon, SUMMON_TIME, cast);
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, cast), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base handling runs only when recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Same cast data type that onCast attaches to the recast.
        return new SummonedEntitiesCastData();
    }
}
