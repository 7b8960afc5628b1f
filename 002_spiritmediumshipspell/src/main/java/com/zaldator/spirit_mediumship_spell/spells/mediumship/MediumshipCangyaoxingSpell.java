/*
 * Defines a long-cast evocation spell that summons one SummonedCangyaoxing and binds it to a
 * two-use recast. onCast creates the mob, sets its school id, and picks the cast target or a point
 * near the caster. It then runs spawn setup and adds the mob to the level. After that it registers
 * the mob with SummonManager and a RecastInstance built on one shared SummonedEntitiesCastData.
 * Recasting is blocked from producing a second mob until that recast ends, and onRecastFinished
 * hands off to the parent only when the SummonManager helper agrees.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.splendour_ablaze_epoch.SummonedCangyaoxing;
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
public class MediumshipCangyaoxingSpell extends AbstractMediumshipSpell {

    /**
     * Lifetime of 20 × 60 × 30 = 36000 ticks, thirty minutes at 20 ticks per second. It is used
     * both for initSummon and for the RecastInstance, so the summon and the recast share one
     * length.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_splendour_ablaze_epoch_cangyaoxing");
    /**
     * Common minimum rarity, evocation school, at most 5 levels, and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 100 base mana plus 15 per level; spell power fixed at 1; cast time is 30.
     */
    public MediumshipCangyaoxingSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * The largest footprint in this group, 2.5 wide and 3.0 tall.
     */
    @Override
    protected float getSummonWidth() {
        return 2.5F;
    }

    @Override
    protected float getSummonHeight() {
        return 3.0F;
    }

    /**
     * Base is 10% per level, so it runs from 10 at level 1 to 50 at level 5. At level 5,
     * SummonScaling receives 0.50. A returned 0.75 would show as 75.
     */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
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

    /**
     * Unlike the Butcher spell, this one also has a finish sound.
     */
    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11897_);
    }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // The summon branch needs f_46443_ to be false, but super.onCast runs either way.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
            // If a recast for this spell is still open, the cast summons nothing.
            if (!playerRecasts.hasRecastForSpell(this)) {
                // This same object goes to both initSummon and the RecastInstance.
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
                // The school id is stamped before placement so the summon carries this spell's
                // school.
                SummonedCangyaoxing entitySummoned = new SummonedCangyaoxing(level, caster, spellLevel);
                entitySummoned.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                
                Vec3 summonPos = getCastTargetPosition(magicData);
                // The fallback when no target is stored is m_146892_ offset by m_20154_ scaled by
                // 2.0.
                if (summonPos == null) {
                    summonPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }

                // The caster's m_146908_ and 0 are the two trailing arguments.
                entitySummoned.m_7678_(summonPos.f_82479_, summonPos.f_82480_, summonPos.f_82481_, caster.m_146908_(), 0);

                // Setup with MOB_SUMMONED has to happen before m_7967_ puts the mob in the level.
                entitySummoned.m_6518_((ServerLevelAccessor) level, level.m_6436_(entitySummoned.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entitySummoned);
                SummonManager.initSummon(caster, entitySummoned, SUMMON_TIME, summonData);
                // The recast gets the spell id, the level, getRecastCount, SUMMON_TIME and the
                // shared summonData.
                RecastInstance recastInstance = new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonData);
                playerRecasts.addRecast(recastInstance, magicData);
            }
        }

        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Parent cleanup runs only if recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
