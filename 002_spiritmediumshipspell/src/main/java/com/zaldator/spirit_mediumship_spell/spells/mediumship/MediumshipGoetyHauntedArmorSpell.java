/*
 * Summons one haunted armor per spell level as a long-cast evocation spell, with all of them tied
 * to a single recast entry. onCast lays the armors out in a grid around a target point and
 * registers each one into a shared SummonedEntitiesCastData. That data goes into one
 * RecastInstance, which onRecastFinished later passes to SummonManager.recastFinishedHelper.
 * getUniqueInfo reports a level multiplier, a caster- and school-scaled final multiplier, and the
 * summon count.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyHauntedArmor;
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
public class MediumshipGoetyHauntedArmorSpell extends AbstractMediumshipSpell {

    /**
     * Serves as both the summon lifetime for each armor and the recast duration.
     */
    private static final int SUMMON_TIME = 24000;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
        "spirit_mediumship_spell",
        "mediumship_goety_haunted_armor"
    );

    /**
     * The maximum level is 10, and the count equals the level, so one cast summons at most 10
     * armors.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
        .setMinRarity(SpellRarity.COMMON)
        .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
        .setMaxLevel(10)
        .setCooldownSeconds(240)
        .build();

    public MediumshipGoetyHauntedArmorSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 120;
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
        return 5.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Both the base and the final values are rounded to the nearest whole percentage.
        double baseMultiplier = SummonScaling.armyLevelMultiplier(spellLevel);
        // The base multiplier depends on the level alone, while the final one also takes the
        // caster and the school path. Two casters at the same level may therefore see different
        // final percentages.
        double finalMultiplier = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), baseMultiplier);
        return List.of(
            Component.m_237110_("ui.spirit_mediumship.scaling_value",
                (int) Math.round(baseMultiplier * 100),
                (int) Math.round(finalMultiplier * 100)),
            Component.m_237110_("ui.spirit_mediumship.summon_count", spellLevel)
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        if (!level.f_46443_) {
            PlayerRecasts recasts = magicData.getPlayerRecasts();
            // An existing recast entry for this spell blocks a new group, so the cast only reaches
            // super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
                Vec3 center = getCastTargetPosition(magicData);
                // With no target position, the grid is centred on m_20154_ scaled by 3 and added
                // to the caster's m_146892_.
                if (center == null) {
                    center = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3));
                }

                // A level below 1 runs no iterations, yet the recast entry below is still added.
                int count = spellLevel;
                for (int i = 0; i < count; i++) {
                    // Places the armors in rows of four, 2.5 apart. The first offset is ((i % 4) -
                    // 1.5) * 2.5, which gives -3.75, -1.25, 1.25 and 3.75. The third offset is (i
                    // / 4) * 2.5, using integer division. At level 10, i = 0 to 3 sit at 0, i = 4
                    // to 7 at 2.5, and i = 8 and 9 at 5.0, at -3.75 and -1.25.
                    Vec3 spawnPos = center.m_82520_(((i % 4) - 1.5) * 2.5, 0, (i / 4) * 2.5);
                    SummonedGoetyHauntedArmor armor = new SummonedGoetyHauntedArmor(level, caster, spellLevel);
                    armor.setSummonSchoolId(getSchoolType().getId().m_135815_());
                    armor.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0);
                    armor.m_6518_((ServerLevelAccessor) level, level.m_6436_(armor.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    level.m_7967_(armor);
                    // Every armor joins the same summonData, so a single recast entry governs the
                    // whole group.
                    SummonManager.initSummon(caster, armor, SUMMON_TIME, summonData);
                }

                recasts.addRecast(new RecastInstance(
                    getSpellId(),
                    spellLevel,
                    getRecastCount(spellLevel, caster),
                    SUMMON_TIME,
                    castSource,
                    summonData
                ), magicData);
            }
        }

        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer player, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Base class handling runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(player, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(player, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Matches the SummonedEntitiesCastData type that onCast stores in the recast.
        return new SummonedEntitiesCastData();
    }
}
