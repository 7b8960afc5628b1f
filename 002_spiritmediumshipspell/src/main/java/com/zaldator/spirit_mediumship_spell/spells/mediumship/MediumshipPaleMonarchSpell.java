/*
 * Summons one pale monarch for the caster on the server and registers it as a recastable summon.
 * It also builds a tooltip line that shows its level-based scaling. onCast creates the entity,
 * tags it with this spell's school, places and spawns it, hands it to SummonManager with a
 * SUMMON_TIME lifetime, and stores the same SummonedEntitiesCastData in a new RecastInstance.
 * While that recast is open, casting again spawns nothing new. onRecastFinished lets
 * SummonManager's helper decide first, and getEmptyCastData supplies the matching empty data type
 * for the recast.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.palemonarch.SummonedPaleMonarch;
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

@AutoSpellConfig
public class MediumshipPaleMonarchSpell extends AbstractMediumshipSpell {

    /**
     * 20 × 60 × 30 = 36000 ticks. The same value goes to initSummon and is also the recast
     * duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30分钟

    /**
     * Resource id built once per instance and returned by getSpellResource.
     */
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_pale_monarch_new_pale_monarch");

    /**
     * These override base-class size hooks. Nothing in this file reads them.
     */
    @Override protected float getSummonWidth() { return 0.6f; }
    @Override protected float getSummonHeight() { return 1.8f; }

    /**
     * Sets epic-or-better rarity, the blood school, at most 5 levels and a 300-second cooldown. It
     * is built once and returned by getDefaultConfig.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * castTime 30 is in ticks for this LONG cast, which is 1.5 seconds. Spell power stays at 1
     * because spellPowerPerLevel is 0, so the level only matters for mana cost, the tooltip and
     * the monarch's constructor.
     */
    public MediumshipPaleMonarchSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 120;
    }

    // ===== UI：每层 +10%乘子（随等级提升）=====
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // 每级10%：(10 * spellLevel)%
        int basePct = spellLevel * 10;

        // 折算成最终倍率展示
        double baseMultiplier = basePct / 100.0;
        // Example: spellLevel 3 gives basePct 30 and baseMultiplier 0.3. The final multiplier depends on the
        // caster and this school, and is shown rounded to a whole percent.
        double finalScale = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), baseMultiplier);
        // Rounds to the nearest whole percent, so a final multiplier of 0.456 displays as 46.
        int finalPct = (int)Math.round(finalScale * 100.0);

        // One translated line with two arguments: the raw level percent first and the
        // caster-scaled percent second.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        basePct, finalPct)
        );
    }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity recaster) {
        // Fixed at 2 whatever the level or caster. onCast passes this count into the
        // RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Spawning and recast bookkeeping happen only when level.f_46443_ is false. The super call
        // below runs either way.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // If a recast for this spell is already open, this block is skipped and no second
            // monarch is spawned.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntities = new SummonedEntitiesCastData();

                // The school id is set before the entity is added to the level.
                SummonedPaleMonarch paleMonarch = new SummonedPaleMonarch(level, entity, spellLevel);
                // 打学派标签（本法术学派）
                paleMonarch.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                // Uses the stored cast target when there is one. Otherwise it falls back to a
                // point computed from the caster, scaled by 2.
                var spawnVec = getCastTargetPosition(playerMagicData);
                if (spawnVec == null) {
                    spawnVec = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2));
                }

                // Positions the monarch at spawnVec, passing the caster's m_146908_ value and 0 as
                // the last two arguments. m_6518_ then runs with MOB_SUMMONED before m_7967_ adds
                // the entity.
                paleMonarch.m_7678_(spawnVec.f_82479_, spawnVec.f_82480_, spawnVec.f_82481_, entity.m_146908_(), 0f);
                paleMonarch.m_6518_((ServerLevelAccessor) level, level.m_6436_(paleMonarch.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(paleMonarch);

                // Passes summonedEntities, which is the same object the RecastInstance below
                // stores, so recast handling works on this monarch's data.
                SummonManager.initSummon(entity, paleMonarch, SUMMON_TIME, summonedEntities);

                recasts.addRecast(new RecastInstance(
                        getSpellId(),
                        spellLevel,
                        getRecastCount(spellLevel, entity),
                        SUMMON_TIME,
                        castSource,
                        summonedEntities
                ), playerMagicData);
            }
        }
        // Runs on both sides, whether or not a monarch was spawned.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base recast-finish handling runs only when SummonManager's helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns the same data type that onCast stores in the RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
