/*
 * Implements a long-cast nature-school spell whose server-side cast spawns a
 * SummonedOvergrownColossus and records a recast window for it. A single SummonedEntitiesCastData
 * built in onCast is passed to SummonManager.initSummon together with the colossus and then stored
 * in the RecastInstance. onRecastFinished forwards that data to SummonManager.recastFinishedHelper
 * and continues to the base class only on a true result, while getEmptyCastData gives a blank
 * object of the same type. getUniqueInfo produces only tooltip numbers.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedOvergrownColossus;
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
public class MediumshipOvergrownColossusSpell extends AbstractMediumshipSpell {

    /**
     * Equals 36000 and feeds both the summon duration in SummonManager.initSummon and the recast
     * duration in the RecastInstance.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_legendarymonsters_overgrown_colossus"
    );

    /**
     * Built once per instance: common minimum rarity, nature school resource, up to level 5,
     * 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    @Override
    protected float getSummonWidth() {return 2.0F;}

    @Override
    protected float getSummonHeight() {return 2.6F;}

    /**
     * Mana is 100 plus 15 per level, spell power is 1 at every level with no per-level gain, and
     * cast time is 30.
     */
    public MediumshipOvergrownColossusSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Base tooltip percentage is spellLevel * 10, for example 20 at level 2, passed on as
        // 0.20.
        int uiBase = spellLevel * 10;

        // The multiplier returned by SummonScaling for this caster and school is turned back into
        // a rounded percentage, so 0.275 would display as 28 (Math.round rounds .5 up).
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), uiBase / 100.0) * 100.0);

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", uiBase, finalPct)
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
    public ResourceLocation getSpellResource() {return spellId;}

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.f_11936_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11937_);
    }

    /**
     * Two recasts per summon, copied into the RecastInstance built in onCast.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity livingEntity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity,
                       CastSource castSource, MagicData playerMagicData) {

        // All entity creation and recast registration sit inside this branch, taken only when
        // f_46443_ is false; the ServerLevelAccessor cast depends on it.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // Skipping on an existing recast means a cast during an open window summons nothing
            // and only reaches super.onCast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData cast = new SummonedEntitiesCastData();
                SummonedOvergrownColossus colossus = new SummonedOvergrownColossus(level, entity, spellLevel);
                Vec3 spawn = getCastTargetPosition(playerMagicData);
                // Fallback spawn point when no target position is available: built from two of the
                // caster's vectors, the second scaled by 2.0.
                if (spawn == null) spawn = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                // Placed at the spawn coordinates with one angle taken from the caster and the
                // other set to 0.
                colossus.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, entity.m_146908_(), 0.0F);
                // Spawn finalisation with MOB_SUMMONED and null extra data precedes adding the
                // entity to the level.
                colossus.m_6518_((ServerLevelAccessor) level, level.m_6436_(colossus.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(colossus);

                // The cast data passed here is the same object later stored in the RecastInstance,
                // linking the colossus to the recast.
                SummonManager.initSummon(entity, colossus, SUMMON_TIME, cast);

                recasts.addRecast(new RecastInstance(
                        this.getSpellId(),
                        spellLevel,
                        this.getRecastCount(spellLevel, entity),
                        SUMMON_TIME,
                        castSource,
                        cast
                ), playerMagicData);
            }
        }

        //最后永远执行
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
                                 RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Base recast-finished logic is called only if SummonManager.recastFinishedHelper returns
        // true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns a new SummonedEntitiesCastData, the type onCast puts into its RecastInstance.
        return new SummonedEntitiesCastData();
    }
}
