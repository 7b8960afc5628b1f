/*
 * Summons a ring of phantoms around a target point, one per spell level, and tracks them all under
 * a single recastable summon. On the server, onCast builds one SummonedEntitiesCastData. For each
 * phantom it then tags the school, computes a ring position, spawns it, forces an effect on it for
 * SUMMON_TIME and registers it with SummonManager against that shared data. After the loop, one
 * RecastInstance holding the whole group is added. The tooltip shows the horde multiplier from
 * SummonScaling and the summon count, which equals the spell level, just as phantomCount does in
 * onCast.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.vanilla.SummonedPhantom;
import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonEffectHelper;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

@AutoSpellConfig
public class MediumshipPhantomRaidSpell extends AbstractMediumshipSpell {

    /**
     * 20 × 60 × 20 = 24000 ticks, which is 20 minutes at 20 ticks per second. It is used for each
     * phantom's summon and effect, and for the recast.
     */
    private static final int SUMMON_TIME = 20 * 60 * 20;

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_vanilla_phantom_raid");

    /**
     * Sets common rarity, the evocation school, at most 10 levels and a 240-second cooldown. A
     * cast at level 10 summons 10 phantoms.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource( io.redspace.ironsspellbooks.api.registry.SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    /**
     * castTime is 20 × 5 = 100 ticks, a 5-second channel. The base mana cost is 200, with 15 more
     * per level.
     */
    public MediumshipPhantomRaidSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 20 * 5;
        this.baseManaCost = 200;
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }

    @Override public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    /**
     * Fixed at 2 whatever the level or caster, and passed into the RecastInstance.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity recaster) { return 2; }

    /**
     * Width 6 equals the ring's diameter, 2 × the 3.0 radius used in onCast. Height 3 matches the
     * base +3 lift given to each phantom.
     */
    @Override protected float getSummonWidth()  { return 6; }
    @Override protected float getSummonHeight() { return 3; }

    // ===== UI：按可见乘子显示 =====
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // hordeLevelMultiplier is called twice with the same level: once here for the rounded base
        // percent, and once unrounded as the input to the caster-scaled final value.
        int basePct = (int)Math.round(SummonScaling.hordeLevelMultiplier(spellLevel) * 100.0);

        double finalScale = SummonScaling.uiScaledFinalMultiplier(
                caster, getSchoolType().getId().m_135815_(),
                SummonScaling.hordeLevelMultiplier(spellLevel)
        );
        int finalPct = (int)Math.round(finalScale * 100.0);

        // The second line reports spellLevel as the summon count, which is exactly the number of
        // loop passes in onCast.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", spellLevel)
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Spawning and recast bookkeeping happen only when level.f_46443_ is false. The super call
        // runs either way.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // If a recast for this spell is already open, no new ring is spawned.
            if (!recasts.hasRecastForSpell(this)) {
                var data = new SummonedEntitiesCastData();

                // Uses the stored cast target when there is one. Otherwise it falls back to a
                // point computed from the caster, scaled by 3.
                var center = getCastTargetPosition(playerMagicData);
                if (center == null) {
                    center = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3));
                }

                // One phantom per level. With spellLevel 0 or below the loop never runs, yet a
                // recast with empty data is still added.
                int phantomCount = spellLevel;
                double ringRadius = 3.0;

                // 在目标点周围环形布置，高度交错
                for (int i = 0; i < phantomCount; i++) {
                    // Spaces the phantoms evenly. With 4 phantoms the angles are 0, π/2, π and
                    // 3π/2, which put them at x/z offsets (+3, 0), (0, +3), (−3, 0) and (0, −3).
                    // Math.max keeps the divisor at least 1.
                    double angle = 2.0 * Math.PI * i / Math.max(1, phantomCount);
                    var phantom = new SummonedPhantom(level, entity, spellLevel);
                    // 学派标签（本法术学派）
                    phantom.setSummonSchoolId(getSchoolType().getId().m_135815_());

                    double x = center.f_82479_ + Math.cos(angle) * ringRadius;
                    double z = center.f_82481_ + Math.sin(angle) * ringRadius;
                    // Staggers the heights: even i sits 3 above the center and odd i sits 4, so 4
                    // phantoms get 3, 4, 3 and 4.
                    double y = center.f_82480_ + 3 + (i % 2);

                    // Each phantom gets the caster's m_146908_ value and 0. m_6518_ then runs with
                    // MOB_SUMMONED before m_7967_ adds it.
                    phantom.m_7678_(x, y, z, entity.m_146908_(), 0);
                    phantom.m_6518_((ServerLevelAccessor) level,
                            level.m_6436_(phantom.m_20183_()),
                            MobSpawnType.MOB_SUMMONED, null, null);

                    level.m_7967_(phantom);


                    // The effect is forced with SUMMON_TIME and 0. Each phantom joins the shared
                    // data object, so one recast covers the whole ring.
                    SummonEffectHelper.forceAddEffect(phantom, MobEffects.f_19607_, SUMMON_TIME, 0);
                    SummonManager.initSummon(entity, phantom, SUMMON_TIME, data);
                }

                // Added once after the loop, not once per phantom.
                recasts.addRecast(new RecastInstance(
                        getSpellId(), spellLevel, getRecastCount(spellLevel, entity),
                        SUMMON_TIME, castSource, data
                ), playerMagicData);
            }
        }
        // Runs on both sides, whether or not any phantoms were spawned.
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
