/*
 * Defines a long-cast fire-school spell that summons one SummonedWitherNecromancer and hands its
 * lifetime to the library's SummonManager. A cast spawns only when no recast for this spell is
 * held. The summon and a new RecastInstance share one SummonedEntitiesCastData, which later lets
 * the recast reach the summon. onRecastFinished runs the parent cleanup only when
 * SummonManager.recastFinishedHelper approves. getUniqueInfo shows the level-based percentage
 * beside the caster's final scaled value.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedWitherNecromancer;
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
public class MediumshipWitherNecromancerSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 60 * 30 = 36000 ticks, which is thirty minutes at twenty ticks per second. onCast uses
     * it as both the summon lifetime and the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;
    /**
     * getSpellResource returns this value, so it is the spell's registry id.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goety_wither_necromancer");
    /**
     * Sets fire as the school, common as the minimum rarity, five as the level cap and a
     * 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    /**
     * Because the per-level power is 0, power stays at 1 at every level. A castTime of 30 ticks
     * gives a 1.5-second channel for the LONG cast.
     */
    public MediumshipWitherNecromancerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    // 你的召唤体尺寸
    @Override protected float getSummonWidth() { return 0.6F; }
    /**
     * Height 1.8 pairs with the 0.6 width above; AbstractMediumshipSpell reads both.
     */
    @Override protected float getSummonHeight() { return 1.8F; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten percent per level; for example, level 2 gives 20, which is passed on as 0.20.
        int base = spellLevel * 10;
        // The multiplier from SummonScaling is converted back into a percent and rounded; for
        // example, 0.315 becomes 32.
        int finalScale = (int) Math.round(
                SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base / 100d) * 100
        );
        // The scaling_value entry gets the raw percent first and the final percent second.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", base, finalScale)
        );
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }
    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_12559_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_12554_); }
    /**
     * Two recasts at every level; onCast copies this count into the RecastInstance.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // The summon path is guarded by f_46443_ being false, while super.onCast runs regardless.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // While a recast is still held for this spell, a new cast does not spawn a second
            // necromancer.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                // 召唤 Goety 凋灵死灵
                SummonedWitherNecromancer wither = new SummonedWitherNecromancer(world, caster, spellLevel);
                // Gives the summon the school path that getUniqueInfo also passes to
                // SummonScaling.
                wither.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // 放在准星处（无准星则前方 2 格）
                Vec3 targetPos = getCastTargetPosition(playerMagicData);
                // When getCastTargetPosition yields null, the fallback adds a 2.0-scaled caster
                // vector to another caster vector.
                if (targetPos == null) {
                    targetPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                // Positioning must come before m_6518_, because that call reads the block position
                // through m_20183_.
                wither.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, caster.m_146908_(), 0.0F);

                // The cast to ServerLevelAccessor relies on the f_46443_ check above. The last two
                // arguments are passed as null.
                wither.m_6518_((ServerLevelAccessor) world, world.m_6436_(wither.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                // The entity is added to the world before initSummon registers it.
                world.m_7967_(wither);

                // 由 Iron's 托管生命周期
                SummonManager.initSummon(caster, wither, SUMMON_TIME, summonedEntitiesCastData);

                // Uses the same cast data object that initSummon received, which links this recast
                // to the necromancer. Its duration is SUMMON_TIME.
                recasts.addRecast(new RecastInstance(
                                this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster),
                                SUMMON_TIME, castSource, summonedEntitiesCastData),
                        playerMagicData);
            }
        }
        // Runs after any spawning, and also for repeat casts and the f_46443_ side.
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
                                 RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent cleanup runs only when recastFinishedHelper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Provides a blank SummonedEntitiesCastData, the same type that onCast stores in its
        // recast.
        return new SummonedEntitiesCastData();
    }

}
