/*
 * Defines a long-cast ice spell that summons a SummonedIceDragon whose starting age grows with the
 * spell level. onCast places the dragon at the cast target or just ahead of the caster, then
 * queues its age. It then calls m_6518_ and applySpellLevelScaling, adds it to the level and
 * registers it with SummonManager. A RecastInstance holding the same SummonedEntitiesCastData
 * keeps the summon tied to a recast until onRecastFinished hands it back. getAgeTicks drives both
 * the age set on the dragon and the growth days shown by getUniqueInfo.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedIceDragon;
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
public class MediumshipIceDragonSpell extends AbstractMediumshipSpell {

    /**
     * 36000, handed to both initSummon and the RecastInstance so the two share a duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Starts at 1224000 and adds 300000 per level above 1: level 1 gives 1224000, level 5 gives
     * 2424000; level 0 would drop to 924000.
     */
    private static int getAgeTicks(int spellLevel) {
        return 1224000 + (spellLevel - 1) * 300000;
    }

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_iceandfire_ice_dragon");

    /**
     * Ice school, levels 1 to 5, a 300-second cooldown and common as the lowest rarity.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Mana starts at 100 and adds 15 per level; spell power stays at 1 at every level.
     */
    public MediumshipIceDragonSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth() {
        return 3.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 3.5f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 2 gives basePct 20, passed as 0.20, and the multiplier returned for this caster
        // and school is rounded to a whole percent.
        int basePct = spellLevel * 10;

        double finalMul = SummonScaling.uiScaledFinalMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                basePct / 100.0
        );
        int finalPct = (int) Math.round(finalMul * 100.0);

        // Integer division truncates: level 1 gives 1224000 / 24000 = 51, level 2 gives 1524000 /
        // 24000 = 63 (63.5 cut down), and level 5 gives 101.
        int growthDays = getAgeTicks(spellLevel) / 24000;

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.dragon_growth_days", growthDays)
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
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning and recast setup happen only when level.f_46443_ is false.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // An open recast for this spell means this cast adds no dragon and no recast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                SummonedIceDragon dragon = new SummonedIceDragon(level, caster, spellLevel);
                dragon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 targetPos = this.getCastTargetPosition(playerMagicData);

                if (targetPos == null) {
                    // Fallback spawn point is caster.m_146892_() plus caster.m_20154_() scaled by
                    // 2.
                    targetPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                }

                dragon.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, caster.m_146908_(), 0);

                int ageTicks = getAgeTicks(spellLevel);
                // Set before m_6518_ is called, so the pending age is already on the dragon during
                // that call.
                dragon.setPendingAgeTicks(ageTicks);

                dragon.m_6518_(
                        (ServerLevelAccessor) level,
                        level.m_6436_(dragon.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null,
                        null
                );

                // Called after m_6518_ and before m_7967_, so the dragon is scaled before it is
                // added to the level.
                dragon.applySpellLevelScaling();

                level.m_7967_(dragon);

                SummonManager.initSummon(caster, dragon, SUMMON_TIME, summonedEntitiesCastData);

                // Uses the fixed recast count of 2, SUMMON_TIME and the cast data that initSummon
                // filled.
                recasts.addRecast(
                        new RecastInstance(
                                this.getSpellId(),
                                spellLevel,
                                this.getRecastCount(spellLevel, caster),
                                SUMMON_TIME,
                                castSource,
                                summonedEntitiesCastData
                        ),
                        playerMagicData
                );
            }
        }

        // Reached on every path, client side and repeat casts included.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base handling runs only when recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Supplies an empty instance of the cast data type onCast stores in its RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
