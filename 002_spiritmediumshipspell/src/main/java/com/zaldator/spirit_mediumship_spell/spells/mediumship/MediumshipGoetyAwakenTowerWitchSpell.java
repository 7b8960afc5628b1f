/*
 * Summons a grid of tower witches in its own onCast instead of relying on a batch base class, and
 * tracks them as one recastable group. When level.f_46443_ is false and no recast is pending,
 * onCast spawns eliteSummonCount witches around a target point. It registers each witch with
 * SummonManager into one SummonedEntitiesCastData and stores that data in a RecastInstance.
 * onRecastFinished later hands that instance to SummonManager.recastFinishedHelper, and
 * getUniqueInfo shows the same elite multiplier and count that onCast uses.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedTowerWitch;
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
public class MediumshipGoetyAwakenTowerWitchSpell extends AbstractMediumshipSpell {
    /**
     * One shared lifetime value: it is passed to SummonManager.initSummon for each witch and also
     * used as the RecastInstance duration, so the group and its recast window use the same length.
     */
    private static final int SUMMON_TIME = 36000;
    private final ResourceLocation spellId;
    private final DefaultConfig defaultConfig;

    public MediumshipGoetyAwakenTowerWitchSpell() {
        this.spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goetyawaken_tower_witch");
        this.defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON).setSchoolResource(SchoolRegistry.NATURE_RESOURCE).setMaxLevel(5).setCooldownSeconds(240.0D).build();
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 60;
        this.baseManaCost = 120;
    }

    public CastType getCastType() {
        return CastType.LONG;
    }

    public DefaultConfig getDefaultConfig() {
        return this.defaultConfig;
    }

    public ResourceLocation getSpellResource() {
        return this.spellId;
    }

    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11868_);
    }

    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    /**
     * Fixed at 2 for every level and caster; onCast passes this value into the RecastInstance.
     */
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    /**
     * onCast does not read this width; it spaces the witches with its own fixed 2.5 offsets.
     */
    protected float getSummonWidth() {
        return 4.0F;
    }

    protected float getSummonHeight() {
        return 3.0F;
    }

    /**
     * Both percentages start from eliteLevelMultiplier. basePct is that multiplier alone, while
     * finalPct is the value after uiScaledFinalMultiplier applies the caster and the school path.
     * For example, a multiplier of 1.25 shows as 125.
     */
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = (int)Math.round(SummonScaling.eliteLevelMultiplier(spellLevel) * 100.0D);
        double finalMul = SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), SummonScaling.eliteLevelMultiplier(spellLevel));
        int finalPct = (int)Math.round(finalMul * 100.0D);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct), Component.m_237110_("ui.spirit_mediumship.summon_count", SummonScaling.eliteSummonCount(this, spellLevel)));
    }

    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Spawning is skipped when level.f_46443_ is true or a recast for this spell is already
        // active, so recasting never adds a second group; super.onCast below still runs in every
        // case.
        if (!level.f_46443_ && !playerMagicData.getPlayerRecasts().hasRecastForSpell(this)) {
            SummonedEntitiesCastData summons = new SummonedEntitiesCastData();
            Vec3 base = this.getCastTargetPosition(playerMagicData);
            // If there is no stored cast target, the base point falls back to the caster's
            // m_146892_ plus its m_20154_ vector scaled by 3.
            if (base == null) {
                base = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3.0D));
            }

            int count = SummonScaling.eliteSummonCount(this, spellLevel);

            for(int i = 0; i < count; ++i) {
                // Witches go in rows of three centred on base. The expression i % 3 - 1 gives x
                // offsets of -2.5, 0 and +2.5, and the integer i / 3 moves each new row 2.5 along
                // z, so i = 4 lands at offset (0, 0, 2.5).
                Vec3 pos = base.m_82520_((i % 3 - 1) * 2.5D, 0.0D, (i / 3) * 2.5D);
                SummonedTowerWitch witch = new SummonedTowerWitch(level, entity, spellLevel);
                witch.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                // The position must be set before m_6518_, because the difficulty handed to it is
                // looked up at the witch's own block position; the ServerLevelAccessor cast
                // depends on the side check above.
                witch.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0.0F);
                witch.m_6518_((ServerLevelAccessor)level, level.m_6436_(witch.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(witch);
                // Every witch is registered into the same summons object, which the RecastInstance
                // below then carries.
                SummonManager.initSummon(entity, witch, SUMMON_TIME, summons);
            }

            playerMagicData.getPlayerRecasts().addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summons), playerMagicData);
        }

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * When the helper returns false, the parent's onRecastFinished does not run.
     */
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recast, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        if (SummonManager.recastFinishedHelper(serverPlayer, recast, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recast, recastResult, castDataSerializable);
        }
    }

    /**
     * Returns an empty instance of the same cast-data type that onCast stores in its
     * RecastInstance.
     */
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
