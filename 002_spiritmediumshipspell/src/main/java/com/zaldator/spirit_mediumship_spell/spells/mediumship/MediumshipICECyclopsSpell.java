/*
 * Defines a long-cast blood-school spell that summons one SummonedICECyclops and links it to a
 * two-charge recast. onCast runs the summon path only on the server branch and only when no recast
 * for this spell is open. That path builds and school-tags the cyclops, places it at the cast
 * target or a fallback point, spawns it, and registers it with SummonManager. One
 * SummonedEntitiesCastData is shared between that summon registration and the RecastInstance.
 * onRecastFinished defers to SummonManager's helper before any parent logic runs. The spell plays
 * a start sound but supplies no finish sound.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedICECyclops;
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
public class MediumshipICECyclopsSpell extends AbstractMediumshipSpell {

    /**
     * Feeds both initSummon and the RecastInstance, so the cyclops lasts exactly as long as its
     * recast window.
     */
    private static final int SUMMON_TIME = 36_000; // 30分钟*60秒*20tick

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_iceandfire_ce_cyclops");

    /**
     * Blood school, levels 1 to 5, a 300-second cooldown and common as the minimum rarity.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    /**
     * Spell power stays at 1 because it gains nothing per level. Mana cost is 100 plus 15 per
     * level.
     */
    public MediumshipICECyclopsSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    protected float getSummonWidth()  { return 1.5f; }  // 碰撞箱宽
    @Override
    protected float getSummonHeight() { return 2.8f; }  // 碰撞箱高

    public java.util.List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // At level 1, basePct is 10 and 0.10 goes to the scaler. A returned 0.13 would display as
        // finalPct 13 after the multiply by 100 and rounding.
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
        return Optional.of(SoundEvents.f_11862_);
    }

    public Optional<SoundEvent> getCastFinishSound() {
        // An empty Optional means no sound is supplied when the cast finishes.
        return Optional.empty();
    }

    /**
     * Always two charges, regardless of level or caster.
     */
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster,
                       CastSource castSource, MagicData magicData) {
        // The summon and recast work happens only when f_46443_ is false. super.onCast at the end
        // runs in both cases.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = magicData.getPlayerRecasts();
            // When a recast for this spell is already open, nothing is spawned or registered on
            // this cast.
            if (!playerRecasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
                SummonedICECyclops entity = new SummonedICECyclops(level, caster, spellLevel);
                // Tagged straight after construction, before positioning and spawning.
                entity.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 spawnPos = getCastTargetPosition(magicData);
                // With no target position, the cyclops goes to the caster's reference point plus
                // the caster's direction vector scaled by 2.0.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0)); // 视线前方2格
                }
                // Sets the position and caster yaw first, since the next line reads the entity's
                // block position.
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0f);
                // Spawn setup uses MOB_SUMMONED with null extra data, before the entity is added
                // to the level.
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);

                // The summonData object registered here is the same one stored in the
                // RecastInstance below.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonData);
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
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult,
                                 ICastDataSerializable castDataSerializable) {
        // The parent's recast-finished logic runs only on a true result from SummonManager's
        // helper.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Fresh empty instance of the data type that onCast stores in its RecastInstance.
     */
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
