/*
 * Defines a long-cast ice-school spell that, when no recast for it is pending, spawns one
 * SummonedISSBCryomancer and opens a recast window. onCast builds the summon, places it at
 * getCastTargetPosition or a fallback point, and registers it with SummonManager into a
 * SummonedEntitiesCastData. It then hands that same data object to a RecastInstance lasting
 * SUMMON_TIME. onRecastFinished calls the base class only when SummonManager's helper returns
 * true, and getEmptyCastData supplies the matching empty data type.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.ironsspellbooks.SummonedISSBCryomancer;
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
public class MediumshipISSBCryomancerSpell extends AbstractMediumshipSpell {
    /**
     * Used both as the summon duration in SummonManager.initSummon and as the RecastInstance
     * duration, so the summon and its recast window share one length.
     */
    private static final int SUMMON_TIME = 36000; // 30 分钟

    /**
     * Namespace and path that getSpellResource returns for this spell.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ironsspellbooks_cryomancer");
    /**
     * At the default max level of 5, getUniqueInfo tops out at a 50 percent scaling value.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300) // 5 分钟
            .build();

    /**
     * Fills the inherited cost, power and cast-time fields; the spell level separately reaches the
     * summon through its constructor in onCast.
     */
    public MediumshipISSBCryomancerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    
    /**
     * The two size overrides below give AbstractMediumshipSpell the footprint of the Cryomancer.
     */
    @Override
    protected float getSummonWidth() { 
        return 0.6f; 
    }
    
    @Override
    protected float getSummonHeight() { 
        return 1.8f; 
    }

    @Override
    public List<net.minecraft.network.chat.MutableComponent> getUniqueInfo(int spellLevel, net.minecraft.world.entity.LivingEntity caster) {
        // Level times 10 gives the displayed percent, so level 3 gives 30; dividing by 100.0 is
        // floating-point, so 30 becomes 0.3 rather than 0.
        int scalingPercentage = spellLevel * 10;
        // The result is used here only to build the tooltip line; the summon itself is not
        // touched.
        double finalMul = com.zaldator.spirit_mediumship_spell.util.SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), scalingPercentage / 100.0);
        // Rounds to a whole percent, so a multiplier of 1.35 shows as 135.
        int previewPercent = (int)Math.round(finalMul * 100.0);
        // Fills the translation key with the base percent first, then the previewed percent.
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

    /**
     * Fixed at 2 for every level and caster; onCast passes this count into the RecastInstance.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Summoning happens only when level.f_46443_ is false, the branch where level is cast to
        // ServerLevelAccessor; super.onCast runs in both cases.
        if (!level.f_46443_) {
            // A pending recast for this spell skips the whole block, so casting again inside the
            // window spawns no second Cryomancer.
            PlayerRecasts playerRecasts = playerMagicData.getPlayerRecasts();
            
            // 防止重复点击 - 检查是否已存在 Recast
            if (!playerRecasts.hasRecastForSpell(this)) {
                // 创建 SummonedEntitiesCastData 用于存储召唤实体信息
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                
                // 创建召唤实体
                SummonedISSBCryomancer cryomancer = new SummonedISSBCryomancer(level, entity, spellLevel);
                // Tags the summon with the school id string from m_135815_, the same string
                // getUniqueInfo passes to SummonScaling.
                cryomancer.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                
                // 设置生成位置 (视线 2 格远处)
                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                // A null target falls back to m_146892_ plus m_20154_ scaled by 2.0.
                if (spawnPos == null) {
                    spawnPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                }
                // The position must be set before m_6518_, because m_6518_ reads the block at
                // m_20183_; the caster's m_146908_ is copied, and the last angle is 0.
                cryomancer.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, entity.m_146908_(), 0);
                cryomancer.m_6518_((ServerLevelAccessor) level, level.m_6436_(cryomancer.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                // The summon joins the level before initSummon records it in the cast data.
                level.m_7967_(cryomancer);
                
                // 使用 SummonManager.initSummon 设置召唤阵列初始化状态
                SummonManager.initSummon(entity, cryomancer, SUMMON_TIME, summonedEntitiesCastData);
                
                // 添加 PlayerRecasts
                RecastInstance recastInstance = new RecastInstance(
                    this.getSpellId(), 
                    spellLevel, 
                    getRecastCount(spellLevel, entity),
                    SUMMON_TIME,
                    castSource, 
                    summonedEntitiesCastData
                );
                // The RecastInstance carries the same cast data that initSummon filled, which is
                // how later recast handling finds this summon.
                playerRecasts.addRecast(recastInstance, playerMagicData);
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base recast-finished handling runs only when recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Returns the same SummonedEntitiesCastData type that onCast stores in the RecastInstance.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
