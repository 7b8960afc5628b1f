/*
 * Defines a long-cast eldritch spell that summons a single SummonedImmortalBoss for thirty minutes
 * and links it to a two-use recast. On the server, if no recast for this spell is open, it builds
 * the boss, places it, finalizes and adds it to the level. It then registers the boss with
 * SummonManager and a RecastInstance, both holding the same SummonedEntitiesCastData. When a
 * recast is already open, nothing is spawned. When the recast ends, SummonManager's helper decides
 * whether the base class's finish logic runs.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.eeeabsmobs.SummonedImmortalBoss;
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
public class MediumshipImmortalBossSpell extends AbstractMediumshipSpell {
    /**
     * 20 ticks × 60 seconds × 30 minutes gives 36,000 ticks. This one constant sets both the
     * summon's lifetime and the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_eeeabsmobs_immortal_boss");
    /**
     * Uses the eldritch school, unlike the fire-school spells that summon in the same way, with
     * five levels and a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Base mana 100 plus 15 per level; spell power is fixed at 1 because it does not grow with
     * level.
     */
    public MediumshipImmortalBossSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Boss dimensions given to the base class: 1.5 wide and 3.5 tall.
     */
    @Override
    protected float getSummonWidth() { return 1.5f; }
    @Override
    protected float getSummonHeight() { return 3.5f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Level 5 gives basePct 50 and passes 0.5 to the scaling helper; a returned 0.8 would show
        // as finalPct 80 after multiplying by 100 and rounding.
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster,
                getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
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
        // The count does not depend on level or caster.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Only the server spawns the boss; the cast to ServerLevelAccessor below would not hold on
        // the client.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // This check prevents a second boss while the recast from the first is still open.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();

                SummonedImmortalBoss boss = new SummonedImmortalBoss(level, caster, spellLevel);
                boss.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 pos = getCastTargetPosition(playerMagicData);
                // Fallback spawn point: the caster's eye position moved two blocks along their
                // look direction.
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                boss.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                // Finalizes the spawn as MOB_SUMMONED using the local difficulty at the boss's
                // block position.
                boss.m_6518_((ServerLevelAccessor) level, level.m_6436_(boss.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(boss);

                // The shared castData ties this boss to the recast, so SummonManager can end the
                // summon when the recast finishes.
                SummonManager.initSummon(caster, boss, SUMMON_TIME, castData);
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, castData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // A false result from the helper skips the base class's finish step.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // A new SummonedEntitiesCastData, the same type this spell attaches to its recast.
        return new SummonedEntitiesCastData();
    }
}
