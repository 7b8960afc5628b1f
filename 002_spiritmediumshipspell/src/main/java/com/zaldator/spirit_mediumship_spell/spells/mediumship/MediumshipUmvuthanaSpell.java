/*
 * Defines a long-cast holy-school spell that summons one SummonedUmvuthana per cast and ties it to
 * a recast entry. Work happens in onCast only while level.f_46443_ is false and the caster has no
 * open recast for this spell. In that case a summon is created with the caster and level, tagged
 * with the school id, placed, spawned and passed to SummonManager.initSummon. A RecastInstance is
 * then added that carries the same SummonedEntitiesCastData. Finishing a recast goes through
 * SummonManager.recastFinishedHelper before any base handling, and getUniqueInfo reports the level
 * percentage and its school-scaled form.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.mowziesmobs.SummonedUmvuthana;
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
public class MediumshipUmvuthanaSpell extends AbstractMediumshipSpell {

    /**
     * 36000 ticks (20 * 30 * 60), or 30 minutes at 20 ticks per second; used both as the summon's
     * lifetime and as the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 30 * 60;
    /**
     * Id returned by getSpellResource; the path is what identifies this spell to the registry.
     */
    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_mowziesmobs_umvuthana");
    /**
     * Holy-school config; with max level 5 the tooltip base percentage runs up to 50, and the
     * cooldown is 300 seconds.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0D)
            .build();

    /**
     * Mana cost begins at 100 and rises by 15 per level; spell power never changes with level
     * because spellPowerPerLevel is 0.
     */
    public MediumshipUmvuthanaSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * 0.8 by 1.8 footprint reported to AbstractMediumshipSpell, the smallest of the three
     * mediumship summons here.
     */
    @Override
    protected float getSummonWidth() { return 0.8F; }

    @Override
    protected float getSummonHeight() { return 1.8F; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Example: level 5 gives percent 50 and a base multiplier of 0.5; a returned mFinal of
        // 0.637 becomes Math.round(63.7) = 64, so the tooltip shows 50 and 64.
        int percent = spellLevel * 10;
        // Keyed by the same school id string that onCast writes onto the summon, so the displayed
        // figure refers to the summon's own school.
        double mFinal = SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), percent / 100.0);
        int schoolPercent = (int) Math.round(mFinal * 100.0);

        return List.of(
          Component.m_237110_("ui.spirit_mediumship.scaling_value", percent, schoolPercent)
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
        // Start and finish sounds are the same pair used by the Umvuthi spell.
        return Optional.of(SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Constant 2 for every level; onCast passes it into the RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only when f_46443_ is false is anything spawned or recorded; super.onCast is reached
        // either way.
        if (!level.f_46443_) {
            PlayerRecasts recastData = playerMagicData.getPlayerRecasts();
            // An open recast for this spell blocks a new summon, so repeat casts while it is open
            // only run super.onCast.
            if (!recastData.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();
                SummonedUmvuthana summon = new SummonedUmvuthana(level, entity, spellLevel);

                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // Null from getCastTargetPosition falls back to the caster's m_146892_ plus
                // m_20154_ scaled by 2.0.
                Vec3 pos = this.getCastTargetPosition(playerMagicData);
                if (pos == null) {
                    pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                }

                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0);
                // Casting level to ServerLevelAccessor throws ClassCastException if it is some
                // other Level type; the last two nulls leave the optional spawn arguments empty.
                summon.m_6518_(
                  (ServerLevelAccessor) level,
                  level.m_6436_(summon.m_20183_()),
                  MobSpawnType.MOB_SUMMONED,
                  null,
                  null
                );

                // Added to the level first, then handed to initSummon along with castData and the
                // 36000-tick lifetime.
                level.m_7967_(summon);
                SummonManager.initSummon(entity, summon, SUMMON_TIME, castData);

                // One castData object is shared by initSummon and this RecastInstance, so the data
                // recastFinishedHelper later receives is the data tied to this summon.
                recastData.addRecast(
                  new RecastInstance(
                    getSpellId(),
                    spellLevel,
                    getRecastCount(spellLevel, entity),
                    SUMMON_TIME,
                    castSource,
                    castData
                  ),
                  playerMagicData
                );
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

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a new empty SummonedEntitiesCastData, the same type onCast attaches to the
        // recast.
        return new SummonedEntitiesCastData();
    }
}
