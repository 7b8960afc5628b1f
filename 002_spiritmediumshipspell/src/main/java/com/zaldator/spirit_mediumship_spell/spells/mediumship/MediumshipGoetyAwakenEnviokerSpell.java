/*
 * Summons enviokers in rows of three in front of the cast target, with the count taken from the
 * elite rules in SummonScaling. onCast spawns only when no recast of this spell is active. It
 * registers every mob with SummonManager into one SummonedEntitiesCastData held by a
 * RecastInstance lasting SUMMON_TIME. onRecastFinished returns that data to SummonManager, and
 * getEmptyCastData supplies an empty container of the same type.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedEnvioker;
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

/**
 * 召唤 SummonedEnvioker，数量取自 SummonScaling.eliteSummonCount，每行 3 个排布。
 * 可重施 2 次。
 */
@AutoSpellConfig
public class MediumshipGoetyAwakenEnviokerSpell extends AbstractMediumshipSpell {

    /**
     * Lifetime given both to each summon and to the recast window.
     */
    private static final int SUMMON_TIME = 36000;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goetyawaken_envioker");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(240)
            .build();

    {
        manaCostPerLevel = 15;
        baseSpellPower = 0;
        spellPowerPerLevel = 0;
        castTime = 100;
        baseManaCost = 200;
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
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Two recasts at every level.
        return 2;
    }

    @Override protected float getSummonWidth()  { return 6.0f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Both percentages are elite multipliers times 100, rounded. The summon count line calls
        // eliteSummonCount exactly as onCast does, so the tooltip matches what spawns.
        int basePct  = (int) Math.round(SummonScaling.eliteLevelMultiplier(spellLevel) * 100.0);
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster,
                this.getSchoolType().getId().m_135815_(), SummonScaling.eliteLevelMultiplier(spellLevel)) * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", SummonScaling.eliteSummonCount(this, spellLevel))
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning is skipped when level.f_46443_ is true or a recast for this spell is already
        // active. super.onCast runs either way.
        if (!level.f_46443_ && !playerMagicData.getPlayerRecasts().hasRecastForSpell(this)) {
            SummonedEntitiesCastData summons = new SummonedEntitiesCastData();
            Vec3 base = getCastTargetPosition(playerMagicData);
            // With no stored cast target, the base falls back to a point computed from the
            // caster's m_146892_ and m_20154_ values with a factor of 3.0.
            if (base == null) {
                base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));
            }
            int count = SummonScaling.eliteSummonCount(this, spellLevel);
            for (int i = 0; i < count; i++) {
                // x cycles -2.5, 0, 2.5, so each row is centred on the base. Rows advance by 2.5
                // in +z from the base and are not centred. For i = 4, x is (1 - 1) * 2.5 = 0 and z
                // is 1 * 2.5 = 2.5.
                Vec3 pos = base.m_82520_((i % 3 - 1) * 2.5, 0, (i / 3) * 2.5);
                SummonedEnvioker e = new SummonedEnvioker(level, caster, spellLevel);
                e.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                e.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                e.m_6518_((ServerLevelAccessor) level, level.m_6436_(e.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(e);
                // Each envioker joins the shared summons data that goes into the recast instance.
                SummonManager.initSummon(caster, e, SUMMON_TIME, summons);
            }
            playerMagicData.getPlayerRecasts().addRecast(
                    new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summons),
                    playerMagicData);
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent handler runs only when the SummonManager helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
