/*
 * Defines a long-cast lightning-school spell that summons one SummonedCloudGolem and tracks it
 * through a recast. On the server side, and only when no recast for this spell exists, onCast
 * creates the golem and sets its school id. It then places and finalizes the golem, adds it to the
 * level, registers it with SummonManager and records a RecastInstance, all through one shared
 * SummonedEntitiesCastData. onRecastFinished lets SummonManager.recastFinishedHelper decide
 * whether the parent handler runs. getUniqueInfo turns the spell level into a base percentage and
 * a caster-scaled final percentage.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedCloudGolem;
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
public class MediumshipCloudGolemSpell extends AbstractMediumshipSpell {

    /**
     * Used as both the summon duration for SummonManager.initSummon and the RecastInstance
     * duration, so both carry the same 36000.
     */
    private static final int SUMMON_TIME = 36000;
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_legendarymonsters_cloud_golem");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    public MediumshipCloudGolemSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // This is integer arithmetic: 20 * 3 is 60, and dividing by 2 gives 30.
        this.castTime = 20 * 3 / 2;
        this.baseManaCost = 100;
    }

    @Override protected float getSummonWidth() { return 1.5f; }
    @Override protected float getSummonHeight() { return 2.5f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // At level 5, basePct is 50 and the fraction 0.5 is scaled. A scaled result of 1.234
        // becomes 123 after multiplying by 100 and rounding.
        int basePct = spellLevel * 10;
        int finalPct = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
    }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11936_); }
    @Override
    public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11937_); }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
            // The golem is created only on the first cast. While a recast for this spell is
            // active, nothing spawns, but super.onCast still runs.
            if (!playerRecasts.hasRecastForSpell(this)) {
                // This one object goes to SummonManager.initSummon and into the RecastInstance,
                // which ties the golem's registration to the recast record.
                var summonData = new SummonedEntitiesCastData();
                // The school id is set before placement and spawning.
                SummonedCloudGolem entity = new SummonedCloudGolem(level, caster, spellLevel);
                entity.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 spawnPos = getCastTargetPosition(magicData);
                // Without a cast target position, the spawn point comes from the caster with a
                // scale of 2.0.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
                // This call reads the entity's position, so it must follow the placement call on
                // the line above.
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);
                // Registration happens only after the golem is in the level.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonData);
                playerRecasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonData), magicData);
            }
        }
        // This runs on every call, whether or not a golem was spawned.
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent handler runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a fresh instance of the type that onCast stores in the recast.
        return new SummonedEntitiesCastData();
    }
}
