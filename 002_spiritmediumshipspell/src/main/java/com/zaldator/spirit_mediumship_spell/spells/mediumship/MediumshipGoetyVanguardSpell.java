/*
 * Defines a long-cast blood-school spell that summons one Goety vanguard per spell level, placed
 * in rows of four around a target point. onCast spawns the squad only when no recast for this
 * spell is pending. It registers each vanguard with SummonManager under one shared
 * SummonedEntitiesCastData and then opens a recast entry holding that data. onRecastFinished and
 * getEmptyCastData use that same cast-data type. getUniqueInfo shows the count that onCast spawns.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyVanguard;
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
public class MediumshipGoetyVanguardSpell extends AbstractMediumshipSpell {

    /**
     * Used both as each vanguard's lifetime and as the recast entry's duration, so both last the
     * same number of ticks.
     */
    private static final int SUMMON_TIME = 24000; // 20분

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goety_vanguard");

    /**
     * The max level of 10 bounds the squad at ten vanguards; the cooldown is 240 seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(4 * 60.0)
            .build();

    /**
     * The base mana is 120, plus 10 per level; spell power stays at zero on every level.
     */
    public MediumshipGoetyVanguardSpell() {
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
        // Two recasts at every level for every caster.
        return 2;
    }

    @Override
    protected float getSummonWidth() {
        return 5f;
    }

    @Override
    protected float getSummonHeight() {
        return 2f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Both the base and the final values are rounded to the nearest whole percentage.
        double scale = SummonScaling.armyLevelMultiplier(spellLevel);
        // The level multiplier gets a further caster-dependent adjustment keyed by this spell's
        // school id path; both values are shown as whole percents, so 0.8 would read 80.
        double finalScale = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), scale);
        // Must stay equal to the loop count in onCast.
        int count = spellLevel;
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        (int) Math.round(scale * 100), (int) Math.round(finalScale * 100)),
                Component.m_237110_("ui.spirit_mediumship.summon_count", count)
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity player, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast is pending, the squad is already summoned; a new cast skips spawning
            // and goes straight to super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                // Gathers every vanguard of this cast so the recast entry below can track them
                // together.
                SummonedEntitiesCastData data = new SummonedEntitiesCastData();
                Vec3 center = getCastTargetPosition(playerMagicData);
                // If no cast target was stored, the centre is a point computed from the caster
                // with a factor of 3.0.
                if (center == null) {
                    center = player.m_146892_().m_82549_(player.m_20154_().m_82490_(3.0));
                }

                int count = spellLevel;
                for (int i = 0; i < count; i++) {
                    // x offset (i%4 - 1.5)*2.5 runs -3.75, -1.25, 1.25, 3.75; z offset (i/4)*2.5
                    // uses integer division, so i=5 lands at x-1.25, z+2.5, and level 6 fills one
                    // row of 4 and a second row of 2.
                    Vec3 pos = center.m_82520_((i % 4 - 1.5) * 2.5, 0, (i / 4) * 2.5);
                    SummonedGoetyVanguard summon = new SummonedGoetyVanguard(level, player, spellLevel);
                    // Records the path of this spell's school id on the vanguard.
                    summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
                    summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, player.m_146908_(), 0.0f);
                    // m_6518_ runs after positioning so it works with the block position the
                    // vanguard occupies.
                    summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    level.m_7967_(summon);
                    // Links the vanguard into the shared data with the same tick lifetime used for
                    // the recast.
                    SummonManager.initSummon(player, summon, SUMMON_TIME, data);
                }

                // The recast is opened only after the loop, so data already lists every vanguard.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, player), SUMMON_TIME, castSource, data), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, player, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Delegates to super.onRecastFinished only if the SummonManager helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Matches the cast-data type created in onCast, so an empty instance has the shape the
        // recast entry stores.
        return new SummonedEntitiesCastData();
    }
}
