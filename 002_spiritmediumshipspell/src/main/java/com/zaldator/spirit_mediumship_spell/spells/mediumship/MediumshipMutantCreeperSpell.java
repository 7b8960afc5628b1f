/*
 * Summons a SummonedMutantCreeper from the evocation school as a long-cast spell, with its
 * duration and recasts handled by the spell library. Casting on the server spawns the creeper at
 * the cast target position or in front of the caster, but only if no recast of this spell is
 * active. It then registers the creeper with SummonManager for SUMMON_TIME and adds a
 * RecastInstance holding the same cast data. Recast completion is filtered through SummonManager
 * before the parent sees it.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.mutantmonsters.SummonedMutantCreeper;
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
public class MediumshipMutantCreeperSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_mutantmonsters_creeper");
    private final DefaultConfig defaultConfig;

    /**
     * 36000 ticks (20 * 60 * 30), i.e. 30 minutes at 20 ticks per second; the summon registration
     * and the recast both use it.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    public MediumshipMutantCreeperSpell() {
        this.defaultConfig = new DefaultConfig()
                .setMinRarity(SpellRarity.COMMON)
                .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
                .setMaxLevel(5)
                .setCooldownSeconds(60.0 * 5)
                .build();
        // Mana has a base of 100 with a per-level step of 15; spellPowerPerLevel is 0, so only the
        // base power of 1 is set.
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * This overrides the parent's summon size hook; each of the three mutant spells shown uses 2.5
     * by 3.0.
     */
    @Override
    protected float getSummonWidth() { return 2.5f; }

    @Override
    protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // At the max level of 5 this base is 50, sent to SummonScaling as 0.5 together with the
        // caster and the school id's m_135815_ value.
        int base = spellLevel * 10;
        double uiScaled = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base / 100.0);
        // Math.round keeps the displayed percentage whole, e.g. a multiplier of 0.55 shows as 55.
        int pretty = (int) Math.round(uiScaled * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", base, pretty));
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

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Constant two, independent of spellLevel and entity.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Only the branch where level.f_46443_ is false spawns and registers anything, and the
        // ServerLevelAccessor cast below is reached only inside it.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            if (!recasts.hasRecastForSpell(this)) {
                // This single data object goes to both initSummon and the RecastInstance, linking
                // the recast to this summon.
                SummonedEntitiesCastData castedData = new SummonedEntitiesCastData();
                SummonedMutantCreeper summon = new SummonedMutantCreeper(level, caster, spellLevel);
                // The school id's m_135815_ value stored on the summon matches the one
                // getUniqueInfo passes to SummonScaling.
                summon.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                // Fall back to two blocks in front of the caster's eyes when no target position was set
                Vec3 pos = getCastTargetPosition(playerMagicData);
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));

                summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0f);
                // This is called after m_7678_ so that summon.m_20183_() reflects the new
                // position; MOB_SUMMONED is the spawn type and the last two arguments are null.
                summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summon);

                SummonManager.initSummon(caster, summon, SUMMON_TIME, castedData);
                // The recast takes getRecastCount's two charges, the same SUMMON_TIME, the cast
                // source and the shared data.
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, castedData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // super.onRecastFinished is skipped whenever SummonManager's helper returns false.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
