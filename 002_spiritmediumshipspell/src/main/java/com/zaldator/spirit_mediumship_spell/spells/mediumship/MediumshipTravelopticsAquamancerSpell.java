/*
 * Defines a long-cast summoning spell that spawns a SummonedAquamancer near the caster and keeps
 * it alive through the spell library's recast system. onCast spawns the creature only when the
 * caster has no pending recast for this spell. It then registers the summon and a RecastInstance
 * that share one SummonedEntitiesCastData object. onRecastFinished later hands that same data to
 * SummonManager, and getEmptyCastData supplies a blank object of that type. getUniqueInfo only
 * builds tooltip text from the spell level and a scaled multiplier.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.traveloptics.SummonedAquamancer;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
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
public class MediumshipTravelopticsAquamancerSpell extends AbstractMediumshipSpell {

    /**
     * Summon lifetime in game ticks: 20 ticks per second × 60 × 30 = 36000 ticks, which is 30
     * minutes. onCast gives both the summon and its recast window this same length.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_traveloptics_aquamancer");

    @Override
    protected float getSummonWidth() {
        return 0.6f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.0f;
    }

    /**
     * The school is built directly from the "traveloptics" namespace rather than taken from a
     * SchoolRegistry constant. The cooldown is 300 seconds (five minutes), and the level cap of 5
     * keeps the tooltip base percentage between 10 and 50.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(new ResourceLocation("traveloptics", "aqua"))
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * These fields are read by the base spell class. castTime is used because getCastType returns
     * LONG.
     */
    public MediumshipTravelopticsAquamancerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        // 每级法术强度加成为 0
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base percentage is ten per level, so level 3 gives 30. SummonScaling receives it as
        // 0.30 together with the caster and the school id path. The returned multiplier is turned
        // back into a whole percentage, so a result of 0.456 would show as 46.
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0D) * 100.0D);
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
     * Fixed at 2 whatever the level or caster; each new RecastInstance is created with this count.
     */
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Spawning happens only off the client side, and the ServerLevelAccessor cast below relies
        // on this check. The client goes straight to the base onCast.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast for this spell is still pending, no new creature is spawned, so
            // casting again inside the window does not stack summons.
            if (!recasts.hasRecastForSpell(this)) {
                // This single object goes to both initSummon and the RecastInstance, tying the
                // recast to the summon that onRecastFinished later processes.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                // ➊ 通过法术专属实体类创建召唤物
                SummonedAquamancer carrier;
                carrier = new SummonedAquamancer(level, entity, spellLevel);

                // 记录召唤物所属学派ID
                carrier.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                // ➋ 优先使用施法目标位置，否则在施法者视线前方 2 格生成
                Vec3 summonPos = getCastTargetPosition(playerMagicData);
                if (summonPos == null) summonPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                // The position must be set before finalizeSpawn, because local difficulty is read
                // at the carrier's block position. Yaw is copied from the caster and pitch is
                // zeroed.
                carrier.m_7678_(summonPos.f_82479_, summonPos.f_82480_, summonPos.f_82481_, entity.m_146908_(), 0);

                // ➌ 进入世界管理
                carrier.m_6518_((ServerLevelAccessor) level, level.m_6436_(carrier.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(carrier);
                // Called after the entity is added to the world, with the shared cast data and the
                // 30-minute lifetime.
                SummonManager.initSummon(entity, carrier, SUMMON_TIME, summonedEntitiesCastData);

                // ➍ 入队可二次施放的状态
                RecastInstance recast = new RecastInstance(getSpellId(), spellLevel,
                        getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntitiesCastData);
                recasts.addRecast(recast, playerMagicData);
            }
        }
        // The base onCast runs on every path, whether or not a summon was made.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base recast handling runs only when recastFinishedHelper returns true; otherwise it
        // is skipped.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // A fresh instance of the same cast-data type that onCast attaches to each RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
