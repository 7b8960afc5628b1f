/*
 * Defines a long-cast blood-school spell that, when no recast for it is pending, spawns one
 * SummonedISSBDeadKing and opens a recast window. onCast creates the summon, gives it the school
 * id, and positions, finalizes and adds it to the level. It then records the summon with
 * SummonManager into a SummonedEntitiesCastData and stores that object in a RecastInstance lasting
 * SUMMON_TIME. onRecastFinished defers to SummonManager.recastFinishedHelper before calling the
 * base class.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBDeadKing;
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
public class MediumshipISSBDeadKingSpell extends AbstractMediumshipSpell {
    /**
     * 36000 ticks, which is 30 minutes at the standard 20 ticks per second; it serves as both the
     * summon duration and the recast window.
     */
    private static final int SUMMON_TIME = 36000;

    /**
     * Namespace and path that getSpellResource returns.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ironsspellbooks_dead_king");
    /**
     * At the default max level of 5, the scaling shown in getUniqueInfo reaches 50 percent.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(600) // 10 分钟
            .build();

    /**
     * Costs and cast time are set higher here than the base numbers would suggest; the spell level
     * also reaches the summon through its constructor in onCast.
     */
    public MediumshipISSBDeadKingSpell() {
        this.manaCostPerLevel = 25;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 60;
        this.baseManaCost = 200;
    }

    
    /**
     * The size overrides below give AbstractMediumshipSpell the footprint of the Dead King.
     */
    @Override
    protected float getSummonWidth() { 
        return 0.9f; 
    }
    
    @Override
    protected float getSummonHeight() { 
        return 3.5f; 
    }

    @Override
    public List<net.minecraft.network.chat.MutableComponent> getUniqueInfo(int spellLevel, net.minecraft.world.entity.LivingEntity caster) {
        // Level times 10, so level 5 gives 50, passed on as the fraction 0.5 through
        // floating-point division.
        int scalingPercentage = spellLevel * 10;
        // The multiplier is used only to build the tooltip line; the summon is not touched.
        double finalMul = com.zaldator.spirit_mediumship_spell.util.SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), scalingPercentage / 100.0);
        // Rounds to a whole percent, so a multiplier of 1.35 becomes 135.
        int previewPercent = (int)Math.round(finalMul * 100.0);
        // The translation key takes the base percent first, then the previewed percent.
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
        return Optional.of(SoundEvents.f_12554_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_12557_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Fixed at 2 for every level and caster; onCast passes this count into the RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Summoning runs only when level.f_46443_ is false, the branch where level is cast to
        // ServerLevelAccessor; super.onCast runs in either case.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = playerMagicData.getPlayerRecasts();
            
            // While a recast for this spell is pending, the block is skipped, so repeated casts
            // inside the window spawn no second Dead King.
            if (!playerRecasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                
                SummonedISSBDeadKing deadKing = new SummonedISSBDeadKing(level, entity, spellLevel);
                // Uses the school id string from m_135815_, the same string getUniqueInfo passes
                // to SummonScaling.
                deadKing.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                
                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                // A null target falls back to m_146892_ plus m_20154_ scaled by 3.0.
                if (spawnPos == null) {
                    spawnPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3.0));
                }
                // The position must come before m_6518_, which reads the block at m_20183_; the
                // caster's m_146908_ is copied, and the last angle is 0.
                deadKing.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, entity.m_146908_(), 0);
                deadKing.m_6518_((ServerLevelAccessor) level, level.m_6436_(deadKing.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(deadKing);
                
                // Called after m_7967_, so the summon is already in the level when it is recorded
                // into the cast data.
                SummonManager.initSummon(entity, deadKing, SUMMON_TIME, summonedEntitiesCastData);
                
                RecastInstance recastInstance = new RecastInstance(
                    this.getSpellId(), 
                    spellLevel, 
                    getRecastCount(spellLevel, entity),
                    SUMMON_TIME,
                    castSource, 
                    summonedEntitiesCastData
                );
                // The RecastInstance shares the cast data filled by initSummon, linking later
                // recasts to this summon.
                playerRecasts.addRecast(recastInstance, playerMagicData);
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Base recast-finished handling runs only when recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Matches the SummonedEntitiesCastData type that onCast stores in the RecastInstance.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
