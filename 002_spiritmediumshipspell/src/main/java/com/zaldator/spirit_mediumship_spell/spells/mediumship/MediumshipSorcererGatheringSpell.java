/*
 * Summons six different spellcaster mobs at once in a 3 by 2 grid with a long cast in the
 * evocation school, and manages them as one group through a recast. onCast acts only when no
 * recast is pending for this spell. It picks a grid center from the cast target or from a fallback
 * point derived from the caster. Each mob then gets the school id, its grid position, the finalize
 * call and SummonManager registration, in that order. All six share one SummonedEntitiesCastData,
 * which a single RecastInstance then stores. onRecastFinished defers to
 * SummonManager.recastFinishedHelper before the parent handling runs.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBApothecarist;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBArchevoker;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBCryomancer;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBNecromancer;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBPriest;
import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBPyromancer;
import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class MediumshipSorcererGatheringSpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_sorcerer_gathering");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240)
            .build();
    /**
     * 20 * 60 * 30 = 36000 ticks. This serves both as each mob's summon time and as the recast
     * duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;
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
        // The count is always 2 and becomes the recast count of the group's single RecastInstance.
        return 1 + 1;
    }
	

	/**
	 * The width of 7.0 matches the grid's x spread in onCast, which runs from -3.5 to +3.5.
	 */
	@Override
	protected float getSummonWidth() { return 7.0f; }
	@Override
	protected float getSummonHeight() { return 3.0f; }

    {
		// Costs here are higher than in the single-creature spells: 600 base mana plus 30 per
		// level, and castTime 60 * 2 = 120. Spell power is 0 at every level.
		manaCostPerLevel			= 30;
		baseSpellPower				= 0;
		spellPowerPerLevel			= 0;
		castTime				 	= 60 * 2;
		baseManaCost				= 600;

    }

	@Override
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
	    // spellLevel * 0.1 is the base fraction, for example 0.4 at level 4. The text line shows
	    // 40 beside the helper's multiplier times 100, rounded to an int.
	    double m = SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), spellLevel * 0.1);
		return List.of(
		    Component.m_237110_("ui.spirit_mediumship.scaling_value",
		        spellLevel * 10, (int) Math.round(m * 100.0))
		);
	}
	

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // With a recast already pending, none of the six spawn, and execution falls through to
            // super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();


                // The fallback offset is scaled by 4, twice the 2 used by the single-creature
                // spells, which leaves room for the grid around the center.
                Vec3 center = this.getCastTargetPosition(playerMagicData);
                if (center == null) {
                    center = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(4));
                }
                
		        // Every element is cast to ISummonSchoolCarrier in the loop, so each of these six
		        // classes must implement it. Otherwise the cast throws ClassCastException partway
		        // through and leaves the earlier mobs spawned.
		        Mob[] summons = new Mob[] {
		            new SummonedISSBNecromancer(level, entity, spellLevel),
		            new SummonedISSBPyromancer(level, entity, spellLevel),
		            new SummonedISSBCryomancer(level, entity, spellLevel),
		            new SummonedISSBPriest(level, entity, spellLevel),
		            new SummonedISSBApothecarist(level, entity, spellLevel),
		            new SummonedISSBArchevoker(level, entity, spellLevel)
		        };
		        
		        // 3列×2行の格子状に配置する
		        for (int i = 0; i < summons.length; i++) {
						
		            // i % 3 picks the column, giving dx of -3.5, 0 or 3.5, and i / 3 picks the
		            // row, giving dz of 0 or 3.5. Index 4, the Apothecarist, lands at dx 0 and dz
		            // 3.5.
		            double dx = (i % 3 - 1) * 3.5;
		            double dz = (i / 3) * 3.5;
		            // Only x and z are offset, so all six mobs start at the center's height.
		            Vec3 pos = center.m_82520_(dx, 0, dz);
		            Mob summon = summons[i];
		            
		            ((ISummonSchoolCarrier)summon).setSummonSchoolId(this.getSchoolType().getId().m_135815_());
		                
		            summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0);
		            // The finalize call comes after the position is set, so the block position it
		            // reads is the mob's own grid cell.
		            summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
		            level.m_7967_(summon);
		            
		            // Every mob is registered into the same cast data, so the one recast below
		            // covers the whole group.
		            SummonManager.initSummon(entity, summon, SUMMON_TIME, summonedEntitiesCastData);
		        }

                // This call sits outside the loop, so each cast creates one RecastInstance, not
                // one per mob.
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);


            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent handling is skipped whenever the helper returns false.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a new, empty SummonedEntitiesCastData, matching the type that onCast attaches to
        // its recast.
        return new SummonedEntitiesCastData();
    }
}
