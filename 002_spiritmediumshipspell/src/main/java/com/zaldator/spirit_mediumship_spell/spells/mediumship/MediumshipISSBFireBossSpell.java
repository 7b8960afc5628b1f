/*
 * Defines a long-cast fire-school spell that, when no recast for it is pending, spawns one
 * SummonedISSBFireBoss and opens a recast window. onCast creates the summon, gives it the school
 * id, and positions, finalizes and adds it to the level. It then registers the summon with
 * SummonManager into a SummonedEntitiesCastData and stores that data in a RecastInstance lasting
 * SUMMON_TIME. onRecastFinished consults SummonManager.recastFinishedHelper before calling the
 * base class, and getEmptyCastData supplies the matching empty data type.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBFireBoss;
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
import java.util.Optional;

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
public class MediumshipISSBFireBossSpell extends AbstractMediumshipSpell {
    /**
     * 36000 ticks, which is 30 minutes at 20 ticks per second; it is passed both to initSummon and
     * to the RecastInstance, so the two share one length.
     */
    private static final int SUMMON_TIME = 36000;

    /**
     * Namespace and path that getSpellResource returns.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ironsspellbooks_fire_boss");
    /**
     * With the default max level of 5, getUniqueInfo shows at most 50 percent.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(600) // 10 分钟
            .build();

    /**
     * Sets the inherited cost, power and cast-time fields; the spell level separately reaches the
     * summon through its constructor in onCast.
     */
    public MediumshipISSBFireBossSpell() {
        this.manaCostPerLevel = 25;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 60;
        this.baseManaCost = 200;
    }

    
    /**
     * The size overrides below give AbstractMediumshipSpell the footprint of the Fire Boss.
     */
    @Override
    protected float getSummonWidth() { 
        return 1.4875f; 
    }
    
    @Override
    protected float getSummonHeight() { 
        return 3.675f; 
    }

    @Override
    public List<net.minecraft.network.chat.MutableComponent> getUniqueInfo(int spellLevel, net.minecraft.world.entity.LivingEntity caster) {
        // Level times 10, so level 2 gives 20, handed on as 0.2 because the division by 100.0 is
        // floating-point.
        int scalingPercentage = spellLevel * 10;
        // The multiplier feeds only the tooltip line here; the summon is not touched.
        double finalMul = com.zaldator.spirit_mediumship_spell.util.SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), scalingPercentage / 100.0);
        // Rounds to a whole percent, so a multiplier of 1.35 displays as 135.
        int previewPercent = (int)Math.round(finalMul * 100.0);
        // The translation key receives the base percent first, then the previewed percent.
        return List.of(net.minecraft.network.chat.Component.m_237110_("ui.spirit_mediumship.scaling_value", scalingPercentage, previewPercent));
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return this.defaultConfig;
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
        // Always 2 regardless of level or caster; onCast passes this count into the
        // RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Summoning runs only when level.f_46443_ is false, the branch where level is cast to
        // ServerLevelAccessor; super.onCast still runs afterwards in both cases.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = playerMagicData.getPlayerRecasts();
            
            // A pending recast for this spell skips the block, so a second cast inside the window
            // adds no second Fire Boss.
            if (!playerRecasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                
                SummonedISSBFireBoss fireBoss = new SummonedISSBFireBoss(level, entity, spellLevel);
                // Stores the school id string from m_135815_, the same string getUniqueInfo hands
                // to SummonScaling.
                fireBoss.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                
                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                // A null target falls back to m_146892_ plus m_20154_ scaled by 3.0.
                if (spawnPos == null) {
                    spawnPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3.0));
                }
                // The position must be set first, because m_6518_ reads the block at m_20183_; the
                // caster's m_146908_ is copied, and the last angle is 0.
                fireBoss.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, entity.m_146908_(), 0);
                fireBoss.m_6518_((ServerLevelAccessor) level, level.m_6436_(fireBoss.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(fireBoss);
                
                // Runs after m_7967_, so the summon is in the level when it is written into the
                // cast data.
                SummonManager.initSummon(entity, fireBoss, SUMMON_TIME, summonedEntitiesCastData);
                
                RecastInstance recastInstance = new RecastInstance(
                    this.getSpellId(), 
                    spellLevel, 
                    getRecastCount(spellLevel, entity),
                    SUMMON_TIME,
                    castSource, 
                    summonedEntitiesCastData
                );
                // The RecastInstance holds the cast data filled by initSummon, which is how later
                // recast handling locates this summon.
                playerRecasts.addRecast(recastInstance, playerMagicData);
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base class's recast-finished handling runs only when recastFinishedHelper returns
        // true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Returns the SummonedEntitiesCastData type that onCast stores in the RecastInstance.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
