/*
 * Defines a long-cast holy-school spell that summons a pair, a SummonedWadjet and a
 * SummonedKobolediator, on either side of one point and tracks both through a single recast. On
 * the server side, and only when no recast for this spell exists, onCast works out a base point
 * and derives two points from it. It sends each mob through spawnSummon, which places, finalizes,
 * adds and registers the mob into one shared SummonedEntitiesCastData. That data goes into the
 * RecastInstance, and onRecastFinished defers to SummonManager.recastFinishedHelper. getUniqueInfo
 * shows the scaling from SummonScaling.ancientGuardianLevelMultiplier and a fixed summon count.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedKobolediator;
import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedWadjet;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class MediumshipCataclysmAncientGuardianSpell extends AbstractMediumshipSpell {

    /**
     * Shared by both summons in spawnSummon and by the RecastInstance, so all three carry the same
     * 36000.
     */
    private static final int SUMMON_TIME = 36000;
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_ancient_guardian");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    public MediumshipCataclysmAncientGuardianSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        // This is integer arithmetic: 20 * 3 is 60, and dividing by 2 gives 30.
        this.castTime = 20 * 3 / 2;
        this.baseManaCost = 100;
    }

    @Override protected float getSummonWidth() { return 4.0f; }
    @Override protected float getSummonHeight() { return 4.4f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // basePct is rounded to a whole percent for display, and finalPct scales from the raw
        // multiplier. A raw 0.333 shows as 33 while finalPct still scales from 0.333.
        int basePct = (int)Math.round(SummonScaling.ancientGuardianLevelMultiplier(spellLevel) * 100.0);
        int finalPct = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), SummonScaling.ancientGuardianLevelMultiplier(spellLevel)) * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", 2)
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
        // The spell allows two recasts at every level, and the value is read when onCast builds
        // the RecastInstance.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
            // Both mobs spawn only on the first cast. While a recast for this spell is active,
            // nothing is summoned and only super.onCast runs.
            if (!playerRecasts.hasRecastForSpell(this)) {
                // One data object collects both summons through spawnSummon and then goes into the
                // RecastInstance, so a single recast covers the pair.
                var summonData = new SummonedEntitiesCastData();
                Vec3 base = getCastTargetPosition(magicData);
                if (base == null) {
                    // Without a cast target, the base point comes from the caster with a scale of
                    // 3.0, compared with 2.0 in the single-summon spells.
                    base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));
                }
                // The two points come from base with the constant arguments (2.5, 0, 0) and (-2.5,
                // 0, 0). Neither depends on the caster's facing.
                Vec3 left = base.m_82520_(2.5, 0, 0);
                Vec3 right = base.m_82520_(-2.5, 0, 0);

                // This value is computed once and given to both mobs before each is spawned.
                String school = getSchoolType().getId().m_135815_();

                // Spawn Wadjet on the left
                {
                    SummonedWadjet wadjet = new SummonedWadjet(level, caster, spellLevel);
                    wadjet.setSummonSchoolId(school);
                    spawnSummon(wadjet, level, left, caster, spellLevel, summonData);
                }

                // Spawn Kobolediator on the right
                {
                    SummonedKobolediator kobo = new SummonedKobolediator(level, caster, spellLevel);
                    kobo.setSummonSchoolId(school);
                    spawnSummon(kobo, level, right, caster, spellLevel, summonData);
                }

                playerRecasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonData), magicData);
            }
        }
        // This is reached on every call, with or without spawning.
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    /**
     * The steps run in a fixed order: position, then spawn finalization, which reads the position
     * just set, then adding to the level, then SummonManager registration into the shared
     * summonData. onCast sets the school id before calling this method.
     */
    private void spawnSummon(Mob summon, Level level, Vec3 pos, LivingEntity caster, int spellLevel, SummonedEntitiesCastData summonData) {
        summon.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
        summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
        level.m_7967_(summon);
        SummonManager.initSummon(caster, summon, SUMMON_TIME, summonData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent handler runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Matches the type that onCast stores in the recast.
        return new SummonedEntitiesCastData();
    }
}
