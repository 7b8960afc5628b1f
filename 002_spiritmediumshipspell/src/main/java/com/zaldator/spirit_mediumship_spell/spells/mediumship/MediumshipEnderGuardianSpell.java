/*
 * Defines a long-cast, ender-school spell that summons one SummonedEnderGuardian and manages it
 * with recasts itself, instead of using a single-summon or batch base class. On a server cast with
 * no open recast for this spell, it spawns the guardian, registers it with SummonManager and opens
 * a recast entry that holds its SummonedEntitiesCastData. Later casts while that entry exists
 * spawn nothing and only reach the superclass. When the recast ends,
 * SummonManager.recastFinishedHelper decides whether the superclass finish handling also runs. The
 * tooltip shows a flat ten percent per level and the value after school scaling.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedEnderGuardian;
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
public class MediumshipEnderGuardianSpell extends AbstractMediumshipSpell {
    /**
     * 20*60*30 equals 36000. The same value goes to both initSummon and the RecastInstance, so the
     * summon and its recast entry get one shared lifetime.
     */
    private static final int SUMMON_TIME = 20*60*30;
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_ender_guardian");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipEnderGuardianSpell(){
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;

    }

    /**
     * These overrides replace the sizes declared in AbstractMediumshipSpell. onCast in this class
     * does not read them.
     */
    @Override protected float getSummonWidth()  { return 2.5f; }
    @Override protected float getSummonHeight() { return 3.8f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // At level 3, percent is 30 and the base passed on is 0.30. If school scaling returned
        // 0.45, the tooltip would read 30 and 45.
        int percent = spellLevel * 10;
        int finalPercent = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), percent / 100.0) * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", percent, finalPercent));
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
    public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11936_); }

    @Override
    public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11937_); }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // When level.f_46443_ is true, nothing is spawned or registered and only the superclass
        // cast runs. All summon and recast state is created in the other branch.
        if (level.f_46443_) {
            super.onCast(level, spellLevel, entity, castSource, playerMagicData);
            return;
        }

        PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
        // Only a cast with no open recast for this spell spawns a guardian. Casting again while
        // one is open skips the spawn, so no second guardian is made.
        if (!recasts.hasRecastForSpell(this)) {
            SummonedEntitiesCastData summons = new SummonedEntitiesCastData();
            SummonedEnderGuardian guardian = new SummonedEnderGuardian(level, entity, spellLevel);
            guardian.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
            // Uses the stored cast target first. If there is none, it falls back to a point
            // computed from the caster with a factor of 2.0.
            Vec3 spawnPosition = getCastTargetPosition(playerMagicData);
            if (spawnPosition == null) {
                spawnPosition = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
            }
            guardian.m_7678_(spawnPosition.f_82479_, spawnPosition.f_82480_, spawnPosition.f_82481_, entity.m_146908_(), 0.0F);
            // The cast to ServerLevelAccessor is reached only after the f_46443_ check has sent
            // the other case away. m_6518_ gets MOB_SUMMONED and two nulls before the mob is added
            // to the level.
            guardian.m_6518_((ServerLevelAccessor) level, level.m_6436_(guardian.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
            level.m_7967_(guardian);

            // The same summons object goes to initSummon and then into the RecastInstance, which
            // links this guardian to the entry that onRecastFinished later receives.
            SummonManager.initSummon(entity, guardian, SUMMON_TIME, summons);
            recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summons), playerMagicData);
        }

        // This runs on every server cast, whether or not a guardian was just spawned.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The superclass finish handling runs only when the SummonManager helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns an empty container of the same type that onCast stores in the RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
