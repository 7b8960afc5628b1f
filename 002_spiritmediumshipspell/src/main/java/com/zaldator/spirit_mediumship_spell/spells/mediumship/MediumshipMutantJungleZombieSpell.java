/*
 * Summons one SummonedMutantJungleZombie per cast and ties it to a recast window. onCast builds
 * the zombie and places it at the cast target or in front of the caster. It then adds it to the
 * level, registers it with SummonManager and stores a RecastInstance; both calls share one
 * SummonedEntitiesCastData. While that recast exists, further casts spawn nothing.
 * onRecastFinished lets SummonManager decide whether the base finish logic runs, and getUniqueInfo
 * shows the level-based percentage beside the caster's scaled result.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.mutantmore.SummonedMutantJungleZombie;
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

// 仅生成 MutantJungleZombie（密林变异僵尸）
@AutoSpellConfig
public class MediumshipMutantJungleZombieSpell extends AbstractMediumshipSpell {

    /**
     * Returned by getSpellResource; the namespace and path together form this spell's identifier.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_mutantmore_jungle_zombie");

    // 30 分钟 = 36000 ticks
    private static final int SUMMON_TIME = 36000;

    /**
     * Built once per instance: Nature school resource, levels up to 5, a 300-second cooldown and
     * common as the lowest rarity.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Sets the numeric fields the inherited spell logic reads: 100 base mana plus 15 per level,
     * cast time 30, and base power 1 with no per-level power step.
     */
    public MediumshipMutantJungleZombieSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Summon size handed to AbstractMediumshipSpell; each of the three spells here returns 2.5
     * wide by 3.0 high.
     */
    @Override
    protected float getSummonWidth() {
        return 2.5f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base percentage rises in steps of 10 per level: level 3 gives 30, passed on as the
        // fraction 0.30.
        int basePct = spellLevel * 10;
        // The school id path and the base fraction go to SummonScaling, which returns the
        // multiplier shown for this caster.
        double finalMult = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0);
        // Turned back into a whole percent with rounding, e.g. a multiplier of 0.456 becomes 45.6
        // and then 46.
        int finalPct = (int) Math.round(finalMult * 100.0);

        // One tooltip line; the translation key gets the base percentage first and the final
        // percentage second.
        return List.of(Component.m_237110_(
                "ui.spirit_mediumship.scaling_value",
                basePct,
                finalPct
        ));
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
        return Optional.of(SoundEvents.f_11898_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    /**
     * Fixed at 2 for every level and caster; onCast stores the same value in its RecastInstance.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The summon and recast bookkeeping run only when level.f_46443_ is false, while
        // super.onCast at the end runs in every case.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
            // A recast already held for this spell blocks a second summon, so at most one zombie
            // comes from this spell until that recast ends.
            if (!playerRecasts.hasRecastForSpell(this)) {
                // This single cast data object goes to initSummon and then into the
                // RecastInstance, so the recast carries whatever initSummon records.
                SummonedEntitiesCastData cast = new SummonedEntitiesCastData();

                SummonedMutantJungleZombie spawned = new SummonedMutantJungleZombie(level, caster, spellLevel);
                spawned.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 spawnPos = getCastTargetPosition(magicData);
                // Without a cast target, the spawn point is m_146892_ plus m_20154_ scaled by 2.0.
                if (spawnPos == null) spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                // Copies caster.m_146908_() onto the zombie and fixes the last angle at 0.
                spawned.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0.0f);
                // The ServerLevelAccessor cast is reached only inside the f_46443_ check; spawn
                // finalisation with MOB_SUMMONED and null extra data happens before the entity is
                // added.
                spawned.m_6518_((ServerLevelAccessor) level, level.m_6436_(spawned.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(spawned);
                // SUMMON_TIME is passed here and again as the duration of the recast below.
                SummonManager.initSummon(caster, spawned, SUMMON_TIME, cast);

                playerRecasts.addRecast(new RecastInstance(
                        this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, cast
                ), magicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base finish logic runs only when SummonManager's helper returns true; otherwise this
        // override does nothing further.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // A fresh instance of the same type onCast builds, giving recasts a matching empty data
        // form.
        return new SummonedEntitiesCastData();
    }
}
