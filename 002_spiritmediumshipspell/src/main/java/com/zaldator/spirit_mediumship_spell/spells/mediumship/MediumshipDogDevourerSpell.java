/*
 * Summons a SummonedDogDevourerHead six blocks above the chosen point and keeps it under a two-use
 * recast window of SUMMON_TIME ticks. onCast spawns only when no recast for this spell is pending;
 * it places and finalizes the head, adds it to the world, registers it with SummonManager, and
 * stores the shared SummonedEntitiesCastData in a RecastInstance. onRecastFinished defers to the
 * base class only when SummonManager's helper allows it, and getEmptyCastData returns the matching
 * data type.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.dog.SummonedDogDevourerHead;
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

@AutoSpellConfig
public class MediumshipDogDevourerSpell extends AbstractMediumshipSpell {

    /**
     * Identifier returned by getSpellResource; its path must stay unique among spells.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_dog_devourer_head"
    );
    
    /**
     * Eldritch school, five levels, 300 second cooldown; onCast and getUniqueInfo read the school
     * back for tagging and scaling.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ELDRITCH_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * 36000 ticks, used for both the summon lifetime and the recast window.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30分钟

    /**
     * A 5.5 by 5.5 footprint, much larger than the other mediumship summons, reported to the base
     * class.
     */
    @Override protected float getSummonWidth() { return 5.5F; }
    @Override protected float getSummonHeight() { return 5.5F; }

    /**
     * Level 5 gives basePct 50 and passes 0.50 to SummonScaling; the multiplier is times 100 and
     * rounded, so 0.604 would show as 60.
     */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        basePct,
                        finalPct));
    }

    /**
     * Base cost here is 120 rather than 100, with 15 per level; power stays at 1 because its
     * per-level growth is zero.
     */
    public MediumshipDogDevourerSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 120;
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }
    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_12288_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_12377_.m_203334_()); }
    /**
     * Two recasts at any level, passed into the RecastInstance created in onCast.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity entity) { return 2; }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity player, CastSource castSource, MagicData playerMagicData) {
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // Skips spawning while a recast for this spell is pending, so only one head is created
            // per window.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summons = new SummonedEntitiesCastData();

                SummonedDogDevourerHead head = new SummonedDogDevourerHead(world, player, spellLevel);
                head.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                // Falls back to a point built from the caster plus a vector scaled by 3.0, which
                // is farther out than the 2.0 used for the smaller summons.
                var pos = this.getCastTargetPosition(playerMagicData);
                if(pos == null) {
                    pos = player.m_146892_().m_82549_(player.m_20154_().m_82490_(3.0));
                }

                // The head is placed 6 blocks above the target height; this must happen before
                // finalization, which reads level data at the resulting block position.
                head.m_7678_(pos.f_82479_, pos.f_82480_ + 6, pos.f_82481_, player.m_146908_(), 0);

                head.m_6518_((ServerLevelAccessor)world, world.m_6436_(head.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(head);
                // The same summons object goes to SummonManager here and into the RecastInstance
                // below.
                SummonManager.initSummon(player, head, SUMMON_TIME, summons);

                recasts.addRecast(new RecastInstance(
                                this.getSpellId(),
                                spellLevel,
                                this.getRecastCount(spellLevel, player),
                                SUMMON_TIME,
                                castSource,
                                summons
                        ),
                        playerMagicData);
            }
        }
        // Runs on every cast, whether or not a head was spawned.
        super.onCast(world, spellLevel, player, castSource, playerMagicData);
    }

    /**
     * SummonManager's helper decides whether the base class finish logic runs.
     */
    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Matches the SummonedEntitiesCastData stored by onCast, so stored recast data can be rebuilt.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
