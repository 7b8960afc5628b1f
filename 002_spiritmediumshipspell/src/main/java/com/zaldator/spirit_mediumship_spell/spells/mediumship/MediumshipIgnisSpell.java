/*
 * Defines a long-cast fire spell that summons one SummonedIgnis for a fixed time and ties it to
 * the caster's recast slot. On the server, a cast with no recast pending builds the Ignis and
 * places it at the cast target or in front of the caster. It then spawns the Ignis, registers it
 * with SummonManager and opens a RecastInstance that shares the same SummonedEntitiesCastData.
 * Casting again while that recast is open skips spawning, and onRecastFinished passes the end of
 * the recast to SummonManager before the base class finishes it.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.cataclysm.SummonedIgnis;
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
public class MediumshipIgnisSpell extends AbstractMediumshipSpell {
    /**
     * Summon lifetime in ticks: 20 × 60 × 30 = 36,000, which is thirty minutes at the game's 20
     * ticks per second. The same value is the length of both the summon and the recast window.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_cataclysm_ignis");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * spellPowerPerLevel is 0, so spell power stays at 1 for every level; mana starts at 100 and
     * rises by 15 per level.
     */
    public MediumshipIgnisSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Width and height reported to the base class for the summoned Ignis.
     */
    @Override
    protected float getSummonWidth() { return 2.25f; }

    @Override
    protected float getSummonHeight() { return 3.5f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Tooltip scaling: level 3 gives basePct 30, which is passed on as 0.3 together with the
        // caster and the school id path. A returned multiplier of 0.45 would round to a finalPct
        // of 45.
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
        // Always two recasts, whatever the level; onCast stores this count in the RecastInstance
        // it creates.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning happens only on the server, and the ServerLevelAccessor cast further down
        // depends on this guard.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An open recast for this spell means its Ignis is still active, so a recast spawns
            // nothing new. super.onCast still runs in both cases.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();

                SummonedIgnis ignis = new SummonedIgnis(level, caster, spellLevel);
                ignis.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 pos = getCastTargetPosition(playerMagicData);
                // With no cast target position, the Ignis spawns two blocks out from the caster's
                // eyes along the direction they are looking.
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                // The Ignis takes the caster's yaw and a pitch of zero.
                ignis.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                ignis.m_6518_((ServerLevelAccessor) level, level.m_6436_(ignis.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(ignis);

                // initSummon and the RecastInstance get the same castData object, which links the
                // spawned Ignis to the recast that later ends it.
                SummonManager.initSummon(caster, ignis, SUMMON_TIME, castData);
                recasts.addRecast(new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, castData), playerMagicData);
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The base class's recast-finish logic runs only when the SummonManager helper returns
        // true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a new, empty instance of the cast-data type that onCast stores in its recast.
        return new SummonedEntitiesCastData();
    }
}
