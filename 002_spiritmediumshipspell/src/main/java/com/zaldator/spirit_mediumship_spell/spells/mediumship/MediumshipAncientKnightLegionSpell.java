/*
 * Summons a group of knight entities as a long-cast spell and ties them to a recast entry. onCast
 * spawns two knights per spell level in a grid, registers each with a shared cast-data object, and
 * stores that object in a RecastInstance. onRecastFinished hands the recast outcome to
 * SummonManager and calls the parent only when the helper returns true. getUniqueInfo reports the
 * same summon count and the level and school multipliers from SummonScaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedAncientKnight;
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
public class MediumshipAncientKnightLegionSpell extends AbstractMediumshipSpell {
    /**
     * Used both as each knight's lifetime in initSummon and as the recast duration, so the summons
     * and the recast window last the same length.
     */
    private static final int SUMMON_TIME = 24000;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_ancient_knight_legion");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    /**
     * Base mana is 250 plus 20 per level, and both spell power fields are 0, so these fields add
     * no power scaling.
     */
    public MediumshipAncientKnightLegionSpell() {
        this.manaCostPerLevel = 20;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 100;
        this.baseManaCost = 250;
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
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity caster) {
        return 2;
    }

    @Override
    protected float getSummonWidth() {
        return 7.0F;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0F;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The level multiplier is fed into the school-scaled multiplier, and both are shown as
        // rounded percentages, so 1.25 displays as 125.
        double levelMultiplier = SummonScaling.ancientKnightLegionLevelMultiplier(spellLevel);
        double schoolMultiplier = SummonScaling.getSchoolScaledMultiplier(
                caster,
                getSchoolType().getId().m_135815_(),
                levelMultiplier);
        // Must stay equal to the count in onCast, because the tooltip and the actual spawn are
        // computed separately; level 10 shows 20.
        int summonCount = spellLevel * 2;
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        (int) Math.round(levelMultiplier * 100),
                        (int) Math.round(schoolMultiplier * 100)),
                Component.m_237110_("ui.spirit_mediumship.summon_count", summonCount));
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Spawning and recast registration happen only inside this guard, but super.onCast below
        // runs in every case.
        if (!level.f_46443_) {
            PlayerRecasts recasts = magicData.getPlayerRecasts();
            // If a recast for this spell is already active, no new knights spawn and no second
            // recast entry is added.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                // A stored cast target is preferred; when there is none, a fallback is taken from
                // the caster, offset by a vector scaled by 4.
                Vec3 basePos = getCastTargetPosition(magicData);
                if (basePos == null) {
                    basePos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(4));
                }

                int summonCount = spellLevel * 2;
                // Integer division i / 4 picks the row and i % 4 the column, and the 1.5 shift
                // centres the four columns on basePos. For example, i = 0 gives x -4.5, i = 3
                // gives x 4.5, and i = 5 gives x -1.5, z 3. Level 10 spawns 20 knights in 5 rows
                // reaching z 12.
                for (int i = 0; i < summonCount; i++) {
                    // Rows of four, spaced 3 blocks apart
                    Vec3 summonPos = basePos.m_82520_((i % 4 - 1.5D) * 3.0D, 0, (i / 4) * 3.0D);
                    SummonedAncientKnight summon = new SummonedAncientKnight(level, caster, spellLevel);
                    // The school id is set on each knight before it is positioned and spawned.
                    summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
                    summon.m_7678_(summonPos.f_82479_, summonPos.f_82480_, summonPos.f_82481_, caster.m_146908_(), 0.0F);
                    summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    level.m_7967_(summon);
                    // Every knight is added to the same cast data object, which the recast
                    // instance below carries so that finishing the recast can act on all of them.
                    SummonManager.initSummon(caster, summon, SUMMON_TIME, summonedEntitiesCastData);
                }

                int recastCount = getRecastCount(spellLevel, caster);
                // The recast count comes from getRecastCount, which returns 2 at every level.
                RecastInstance recastInstance = new RecastInstance(getSpellId(), spellLevel, recastCount, SUMMON_TIME, castSource, summonedEntitiesCastData);
                recasts.addRecast(recastInstance, magicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's handling runs only when the SummonManager helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns the same cast data type that onCast stores in the recast instance.
        return new SummonedEntitiesCastData();
    }
}
