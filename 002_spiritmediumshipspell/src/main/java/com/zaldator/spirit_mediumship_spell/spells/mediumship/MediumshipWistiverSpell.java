/*
 * Defines a long-cast evocation-school spell that summons one SummonedWistiver and hands its
 * lifetime to the library's SummonManager. onCast spawns only when the caster holds no recast for
 * this spell. It gives the summon and a new RecastInstance the same SummonedEntitiesCastData, so
 * the recast can later reach the summon. onRecastFinished asks SummonManager.recastFinishedHelper
 * before running the parent cleanup. getUniqueInfo reports the level-based percentage beside the
 * caster's final scaled value.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.sonsofsins.SummonedWistiver;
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
public class MediumshipWistiverSpell extends AbstractMediumshipSpell {

    /**
     * 20 * 60 * 30 = 36000 ticks, which is thirty minutes at twenty ticks per second. onCast uses
     * it both as the summon lifetime and as the recast duration.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;
    /**
     * getSpellResource returns this value, so it is the spell's registry id.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_sons_of_sins_wistiver");
    /**
     * Sets evocation as the school, common as the minimum rarity, five as the level cap and a
     * 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300.0)
            .build();

    /**
     * spellPowerPerLevel is 0, so power stays at 1 on every level. 30 ticks of cast time gives a
     * 1.5-second channel.
     */
    public MediumshipWistiverSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    // 你的召唤体尺寸
    @Override
    protected float getSummonWidth() { return 0.7f; }

    /**
     * The summon is taller than the Wight's: 0.7 wide by 2.0 tall, read through
     * AbstractMediumshipSpell.
     */
    @Override
    protected float getSummonHeight() { return 2.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Ten percent per level; level 5 gives 50, which is passed on as 0.50.
        int base = spellLevel * 10;
        // The returned multiplier is turned back into a percent and rounded; for example, 0.734
        // becomes 73.
        int finalScale = (int) Math.round(
                SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base / 100d) * 100
        );
        // The raw percent and the scaled percent fill the arguments of the scaling_value entry, in
        // that order.
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", base, finalScale)
        );
    }

    @Override
    public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() { return defaultConfig; }

    @Override
    public ResourceLocation getSpellResource() { return spellId; }

    @Override
    public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11862_); }

    /**
     * Unlike the other two spells here, this one finishes without a sound.
     */
    @Override
    public Optional<SoundEvent> getCastFinishSound() { return Optional.empty(); }

    /**
     * Two recasts at every level; onCast copies this count into the RecastInstance.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning is skipped whenever f_46443_ is true, while super.onCast below still runs.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An active recast for this spell means the Wistiver is already out, so nothing new is
            // spawned.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                // 召唤 Wistiver
                SummonedWistiver wistiver = new SummonedWistiver(world, caster, spellLevel);
                // Tags the summon with the same school path that getUniqueInfo sends to
                // SummonScaling.
                wistiver.setSummonSchoolId(getSchoolType().getId().m_135815_());

                // 放在准星处（无准星则前方 2 格）
                Vec3 targetPos = getCastTargetPosition(playerMagicData);
                // A null result from getCastTargetPosition means there is no aimed point. The
                // fallback adds a 2.0-scaled caster vector to another caster vector.
                if (targetPos == null) {
                    targetPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                // This must run before m_6518_, because that call reads the block position through
                // m_20183_.
                wistiver.m_7678_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, caster.m_146908_(), 0.0F);

                // The ServerLevelAccessor cast depends on the f_46443_ check above. The final two
                // arguments are passed as null.
                wistiver.m_6518_((ServerLevelAccessor) world, world.m_6436_(wistiver.m_20183_()),
                        MobSpawnType.MOB_SUMMONED, null, null);
                // The entity is placed in the world before initSummon registers it.
                world.m_7967_(wistiver);

                // 由 Iron's 托管召唤生命周期
                SummonManager.initSummon(caster, wistiver, SUMMON_TIME, summonedEntitiesCastData);

                // Passes the cast data object that initSummon filled, which links this recast to
                // the Wistiver. Its duration is SUMMON_TIME.
                recasts.addRecast(new RecastInstance(
                                this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster),
                                SUMMON_TIME, castSource, summonedEntitiesCastData),
                        playerMagicData);
            }
        }
        // Called on every path, including a repeat cast that spawned nothing.
        super.onCast(world, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance,
                                 RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent cleanup runs only when the helper reports true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Matches the SummonedEntitiesCastData type that onCast attaches to its recast.
        return new SummonedEntitiesCastData();
    }

}
