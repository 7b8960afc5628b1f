/*
 * Defines a long-cast fire-school spell that summons one SummonedHellstoneGolem per cast and hands
 * it to the recast system. onCast builds the entity, tags it with the school id, places it at the
 * cast target or a fallback point, and spawns it. It then registers the golem with SummonManager
 * and a two-charge RecastInstance, and both hold the same SummonedEntitiesCastData object.
 * onRecastFinished passes that data back through SummonManager, and getEmptyCastData supplies a
 * blank object of the same type. getUniqueInfo only reports the scaling percentages for display.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.hellstone_golem.SummonedHellstoneGolem;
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
public class MediumshipHellstoneGolemSpell extends AbstractMediumshipSpell {

    /**
     * One duration feeds both SummonManager.initSummon and the RecastInstance, so the summon's
     * lifetime and the recast window are always the same length.
     */
    private static final int SUMMON_TIME = 36_000; // 30分钟*60秒*20tick

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_hellstonegolem_hellstone_golem");

    /**
     * Fire school, levels 1 to 5, a 300-second cooldown and common as the lowest rarity, built
     * once for each spell instance.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    /**
     * Spell power stays at 1 on every level because the per-level gain is 0. Only the mana cost
     * grows, by 15 per level over a base of 100.
     */
    public MediumshipHellstoneGolemSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * Golem footprint, exposed for AbstractMediumshipSpell to use. Nothing in this file reads it.
     */
    @Override
    protected float getSummonWidth()  { return 2.2f; }
    @Override
    protected float getSummonHeight() { return 2.6f; }

    public java.util.List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Example: level 3 gives basePct 30, so 0.30 goes to the scaler along with the caster and
        // the school id string. If the scaler returned 0.42, finalPct would be 42 after
        // multiplying by 100 and rounding.
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0d);
        return java.util.List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
        );
    }

    public CastType getCastType() { return CastType.LONG; }

    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11936_);
    }

    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    /**
     * Two charges whatever the level or caster.
     */
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster,
                       CastSource castSource, MagicData magicData) {
        // Spawning and recast bookkeeping run only when f_46443_ is false, but super.onCast at the
        // end runs in both cases.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
            // While this spell already has an open recast, the whole spawn block is skipped, so a
            // cast in that state adds no further golem or recast.
            if (!playerRecasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
                // Tag right after construction.
                SummonedHellstoneGolem summon = new SummonedHellstoneGolem(level, caster, spellLevel);
                // 打上召唤学派标记
                summon.setSummonSchoolId(getSchoolType().getId().m_135815_());
                // getCastTargetPosition can come back null. The fallback then adds the caster's
                // direction vector, scaled by 2.0, to the caster's reference point.
                Vec3 spawnPos = getCastTargetPosition(magicData);
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0)); // 视线前方2格
                }
                // Yaw is copied from the caster and pitch is set to 0. The position must be set
                // here because the next line reads the entity's block position.
                summon.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0f);
                // Spawn setup runs with MobSpawnType.MOB_SUMMONED and null extra data, before the
                // entity is added to the level.
                summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(summon);

                // initSummon gets the same summonData object that the RecastInstance below stores,
                // so the summon record and the recast share one instance.
                SummonManager.initSummon(caster, summon, SUMMON_TIME, summonData);
                playerRecasts.addRecast(
                        new RecastInstance(getSpellId(),
                                spellLevel,
                                getRecastCount(spellLevel, caster),
                                SUMMON_TIME,
                                castSource,
                                summonData),
                        magicData);
            }
        }
        // Runs after the server branch on every cast, including casts that skipped spawning.
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult,
                                 ICastDataSerializable castDataSerializable) {
        // The parent's recast-finished logic runs only when SummonManager's helper returns true. A
        // false result ends the call here.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Same data type that onCast stores in the RecastInstance, returned fresh and empty on each
     * call.
     */
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
