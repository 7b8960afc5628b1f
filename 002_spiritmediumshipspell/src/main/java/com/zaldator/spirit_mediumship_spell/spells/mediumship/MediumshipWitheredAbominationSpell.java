/*
 * Defines a blood-school, long-cast spell that summons a SummonedWitheredAbomination for the
 * caster and tracks it as a recastable summon. On a cast, unless a recast for this spell is
 * already pending, onCast creates the entity, places it at the cast target or a fallback point,
 * finalizes it through m_6518_, adds it to the level, passes it to SummonManager.initSummon, and
 * stores a RecastInstance sharing one SummonedEntitiesCastData. When that recast ends,
 * onRecastFinished defers to SummonManager.recastFinishedHelper before calling the parent.
 * getUniqueInfo reports a base percent of ten per level beside a caster-adjusted percent.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedWitheredAbomination;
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

/**
 * 妖灵巫术 - Mediumship Withered Abomination Spell
 * 白骨巨像 - Summons a Withered Abomination that fights for the caster
 * Scaling: 10% per level, max 50%
 */
@AutoSpellConfig
public class MediumshipWitheredAbominationSpell extends AbstractMediumshipSpell {
    /**
     * Id handed out by getSpellResource; it is a per-instance field built from a fixed namespace
     * and path.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_legendarymonsters_withered_abomination");
    /**
     * Config handed out by getDefaultConfig: blood school, max level 5, a 300-second cooldown and
     * common as the minimum rarity.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0D)
            .build();

    /**
     * Equals 36000, and onCast uses it both as the initSummon argument and as the RecastInstance
     * argument, so the two always match.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30 minutes

    /**
     * Fills inherited cost and timing fields; spell power starts at 1 and gains nothing per level
     * because spellPowerPerLevel is 0.
     */
    public MediumshipWitheredAbominationSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }
    
    @Override
    protected float getSummonWidth() {
        // Width and height feed the base class's summon-size hooks; this pair is wider (3.0) than
        // it is tall (2.5).
        return 3.0f; // Withered Abomination is large
    }
    
    @Override
    protected float getSummonHeight() {
        return 2.5f; // Withered Abomination is tall
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10; // 10% per level (e.g. level 5 => 50%)
        double base = basePct / 100.0;
        // The school id path and caster go to SummonScaling to adjust the base fraction; at level
        // 4 the base is 0.4, and a result of 0.52 is shown as 52 after Math.round.
        double scaled = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base);
        int shownPct = (int) Math.round(scaled * 100.0);
        // Two format arguments, first the plain level percent and then the scaled percent, fill
        // the translation key.
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, shownPct));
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

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Read again in onCast when the RecastInstance is built, so each summon gets two recasts
        // at any level.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only the branch where level.f_46443_ is false creates a summon; the super.onCast call
        // after the block always runs.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // A pending recast for this spell blocks a second summon, so at most one recast entry
            // from this spell is added at a time; the parent onCast is still reached.
            if (!recasts.hasRecastForSpell(this)) {
                // Shared between initSummon and the RecastInstance, which is how onRecastFinished
                // later finds the summon tied to this cast.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                SummonedWitheredAbomination abomination = new SummonedWitheredAbomination(level, entity, spellLevel);

                // Spawn at the cast target, or in front of the caster
                Vec3 pos = getCastTargetPosition(playerMagicData);
                // A null target from getCastTargetPosition falls back to a point derived only from
                // the caster, so the position calls below never see null.
                if (pos == null) {
                    pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0D));
                }

                // Placement comes before the m_6518_ finalize because that call is passed a value
                // derived from the entity's m_20183_ block position; the ServerLevelAccessor cast
                // in it is reached only inside the f_46443_-false branch.
                abomination.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0.0f);

                // Finalize spawn
                abomination.m_6518_((ServerLevelAccessor) level, level.m_6436_(abomination.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

                // The entity is added to the level after finalizing and before it is handed to
                // SummonManager.
                level.m_7967_(abomination);
                // Uses SUMMON_TIME and the shared cast data, the same two values that the
                // RecastInstance below receives.
                SummonManager.initSummon(entity, abomination, SUMMON_TIME, summonedEntitiesCastData);

                // Stores the recast with this level, the count from getRecastCount, SUMMON_TIME,
                // the cast source and the shared data.
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel,
                        this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished is called only when recastFinishedHelper reports true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Supplies an empty object of the cast data class that onCast attaches to its
        // RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
