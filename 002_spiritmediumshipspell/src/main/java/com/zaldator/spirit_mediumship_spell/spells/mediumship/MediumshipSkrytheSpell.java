/*
 * Summons one SummonedSkrythe with a long cast in the lightning school and manages it through the
 * spell library's recast mechanism. onCast spawns the creature only when the caster has no recast
 * pending for this spell. It places the creature at the cast target, or at a fallback point
 * derived from the caster, and registers it with SummonManager for SUMMON_TIME. It then stores the
 * shared SummonedEntitiesCastData in a new RecastInstance. onRecastFinished and getEmptyCastData
 * complete that recast cycle, and getUniqueInfo reports the level-based scaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedSkrythe;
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
 * スクライス召喚呪文
 */

@AutoSpellConfig
public class MediumshipSkrytheSpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_monsterexpansion_skrythe");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();
    /**
     * The summon lifetime and the recast duration share this value: 20 * 60 * 30 = 36000 ticks,
     * half an hour at 20 ticks per second.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;
	@Override
	protected float getSummonWidth() { return 3.5f; }
	@Override
	protected float getSummonHeight() { return 5.0f; }
	
	{		
		// These inherited cost and timing fields are set in an instance initializer, so they hold
		// before any method runs. castTime is 10 + 20 = 30, and spell power stays at 1 at every
		// level because the per-level increase is 0.
		manaCostPerLevel = 15;
        baseSpellPower = 1;
        spellPowerPerLevel = 0;
        castTime = 10 + 20;
        baseManaCost = 100;

    }
	

	@Override
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
	    // At level 3, basePct is 30 and is passed on as 0.3. If the scaling helper returned 0.45
	    // for this caster and school, finalPct would round to 45, and the text line would carry 30
	    // and 45 as its arguments.
	    int basePct = spellLevel * 10;
         
		int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(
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
	public Optional<SoundEvent> getCastStartSound() {
		return Optional.of(SoundEvents.f_11936_);
	}
	@Override
	public Optional<SoundEvent> getCastFinishSound() {
		return Optional.of(SoundEvents.f_11937_);
	}

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // This is 2 for every level and caster, and onCast stores it as the recast count of its
        // RecastInstance.
        return 1 + 1;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // A pending recast for this spell blocks a new spawn. Execution still reaches
            // super.onCast in either case.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                SummonedSkrythe skrythe = new SummonedSkrythe(level, entity, spellLevel);
                skrythe.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 spawnPos = this.getCastTargetPosition(playerMagicData);
                // With no stored cast target, the spawn point comes from the caster's own position
                // vectors, with the offset scaled by 2.
                if (spawnPos == null) {
                    spawnPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2));
                }
                // Position and facing are set before the finalize call, so the block position read
                // back on the next line is the spawn point.
                skrythe.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, entity.m_146908_(), 0);

                skrythe.m_6518_((ServerLevelAccessor) level, level.m_6436_(skrythe.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(skrythe);

                // initSummon receives the same cast data object that addRecast stores below, which
                // ties this creature to the recast.
                SummonManager.initSummon(entity, skrythe, SUMMON_TIME, summonedEntitiesCastData);

                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's recast-finished handling runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a new, empty SummonedEntitiesCastData, the same type that onCast attaches to its
        // recast.
        return new SummonedEntitiesCastData();
    }
}
