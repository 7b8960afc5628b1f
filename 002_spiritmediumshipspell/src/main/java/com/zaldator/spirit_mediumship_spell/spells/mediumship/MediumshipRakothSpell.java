/*
 * Defines a long-cast Nature-school spell that, on the server, spawns one SummonedRakoth at the
 * cast target or at a point worked out from the caster, then ties it to a recast entry lasting
 * SUMMON_TIME ticks. onCast creates a SummonedEntitiesCastData, registers the summon with
 * SummonManager using it, and stores that same object in a RecastInstance that allows 2 recasts.
 * onRecastFinished hands the data back to SummonManager.recastFinishedHelper. getUniqueInfo shows
 * a level-based percentage next to the value SummonScaling gives for the school key that the
 * summon is also tagged with.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.monsterexpansion.SummonedRakoth;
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
public class MediumshipRakothSpell extends AbstractMediumshipSpell {

    /**
     * Returned from getSpellResource, so this is the key the spell is registered and looked up by.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_monsterexpansion_rakoth"
    );

    /**
     * Built once per instance and returned as-is by getDefaultConfig.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 20 * 60 * 30 = 36000 ticks, which is 30 minutes at Minecraft's 20 ticks per second. It is
     * used as both the summon lifetime and the recast window.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30 分钟

    /**
     * Fields read by the parent spell class. With spellPowerPerLevel at 0, spell power stays at 1
     * for every level, and castTime is the channel length for the LONG cast type.
     */
    public MediumshipRakothSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * The width and height overrides report the Rakoth's footprint to AbstractMediumshipSpell.
     * They are constants and do not change with spell level.
     */
    @Override
    protected float getSummonWidth() {
        return 3.5f;
    }

    @Override
    protected float getSummonHeight() {
        return 4.0f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The base is 10 percent per level, so level 3 gives basePct 30 and baseMult 0.3.
        // SummonScaling adjusts that multiplier for this caster and school key; if it returned
        // 0.456, finalPct would round to 46. Both numbers fill the two slots of the translation
        // key.
        int basePct = spellLevel * 10;
        double baseMult = basePct / 100.0;
        double finalMult = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), baseMult);
        int finalPct = (int) Math.round(finalMult * 100.0);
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
        return this.defaultConfig;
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

    /**
     * Fixed at 2 for every level. onCast passes this count into the RecastInstance it creates.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Summoning happens only when world.f_46443_ is false; otherwise control goes straight to
        // super.onCast.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // If this spell already has a pending recast, no second Rakoth is spawned, and the
            // call only reaches super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                // The summon gets the same school key that getUniqueInfo passes to SummonScaling.
                SummonedRakoth rakoth = new SummonedRakoth(world, caster, spellLevel);
                rakoth.setSummonSchoolId(getSchoolType().getId().m_135815_());

                Vec3 pos = getCastTargetPosition(playerMagicData);
                // Fallback when there is no cast target: a point built from the caster's m_146892_
                // plus m_20154_ scaled by 2.
                if (pos == null) pos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2));
                // Placement comes before m_6518_ because that call is given world.m_6436_ at
                // rakoth.m_20183_, which depends on this position. Yaw is taken from the caster
                // and pitch is 0.
                rakoth.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                rakoth.m_6518_((ServerLevelAccessor) world, world.m_6436_(rakoth.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(rakoth);

                // initSummon and the RecastInstance below receive the same
                // summonedEntitiesCastData object, so the recast later carries whatever initSummon
                // recorded there.
                SummonManager.initSummon(caster, rakoth, SUMMON_TIME, summonedEntitiesCastData);

                RecastInstance recastInstance = new RecastInstance(
                        getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData
                );
                recasts.addRecast(recastInstance, playerMagicData);
            }
        }
        // Runs on both sides, whether or not a Rakoth was summoned.
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable serializableCastData) {
        // The parent recast handling runs only when recastFinishedHelper returns true. When it
        // returns false, this override does nothing more.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, serializableCastData)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, serializableCastData);
        }
    }

    /**
     * Returns the same type that onCast stores in its RecastInstance.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
