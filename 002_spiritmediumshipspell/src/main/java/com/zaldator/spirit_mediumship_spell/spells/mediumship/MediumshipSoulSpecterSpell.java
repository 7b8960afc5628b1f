/*
 * Summons one SummonedSoulSpecter with a long cast in the evocation school, tracked by a recast.
 * When no recast for this spell is pending, onCast builds the creature and tags it with the school
 * id. It places the creature at the cast target or a fallback point, runs the finalize call and
 * registers it with SummonManager. It then stores the cast data in a RecastInstance with a count
 * of 2 that lasts SUMMON_TIME. onRecastFinished passes through the parent only when
 * SummonManager.recastFinishedHelper succeeds.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSoulSpecter;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;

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
 * ソウルスペクター召喚呪文
 */

@AutoSpellConfig
public class MediumshipSoulSpecterSpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId = net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_theinkarena_soul_specter");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();
    /**
     * 20 * 60 * 30 = 36000 ticks, used both as the summon lifetime and as the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;
    
    {
        // The instance initializer sets the inherited fields before use: 100 base mana plus 15 per
        // level, and castTime 10 + 20 = 30. Spell power is fixed at 1 because the per-level
        // increase is 0.
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 10 + 20;
        this.baseManaCost = 100;
    }

    /**
     * At 2.5 by 3.0, this footprint is smaller than the 3.5 by 5.0 in the skrythe spell.
     */
    @Override
	protected float getSummonWidth() { return 2.5f; }
	@Override
	protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // 基礎%(%)を用意
        int basePct = spellLevel * 10;
        
        // basePct is divided by 100 before scaling, so level 5 sends 0.5. A helper result of 0.6
        // would round to 60, and the text line would receive 50 and 60 as its arguments.
        int finalPct = (int) java.lang.Math.round(
                com.zaldator.spirit_mediumship_spell.util.SummonScaling.uiScaledFinalMultiplier(
                        caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
        return List.of(
            Component.m_237110_("ui.spirit_mediumship.scaling_value",
                basePct, finalPct)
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
    public java.util.Optional<SoundEvent> getCastStartSound() {
        return java.util.Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public java.util.Optional<SoundEvent> getCastFinishSound() {
        return java.util.Optional.of(SoundEvents.f_11897_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // This is 2 regardless of level, and it is stored as the RecastInstance count in onCast.
        return 1 + 1;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // Nothing is spawned while a recast for this spell is still pending.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                SummonedSoulSpecter soulSpecter = new SummonedSoulSpecter(level, entity, spellLevel);
                soulSpecter.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 spawnPos = this.getCastTargetPosition(playerMagicData);
                // When no cast target is stored, the creature appears at an offset from the
                // caster's position vectors, scaled by 2.
                if (spawnPos == null) {
                    spawnPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2));
                }
                // The position is set first so that the block position read by the finalize call
                // on the next line is the spawn point.
                soulSpecter.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, entity.m_146908_(), 0);

                soulSpecter.m_6518_((ServerLevelAccessor) level, level.m_6436_(soulSpecter.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(soulSpecter);

                // The same cast data is passed here and to addRecast, which links this creature to
                // the recast stored next.
                SummonManager.initSummon(entity, soulSpecter, SUMMON_TIME, summonedEntitiesCastData);

                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        // The parent onCast runs after the summon logic, whether or not a creature was spawned.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's recast-finished handling depends on the helper returning true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a new, empty SummonedEntitiesCastData, the type that onCast stores in its
        // recast.
        return new SummonedEntitiesCastData();
    }
}
