/*
 * Spell that summons a SummonedTFMinoshroom on the server and tracks it as a recastable summon of
 * the caster. onCast sets the entity at the aimed point, or two blocks in front of the caster's
 * eyes, then finalizes and adds it to the world. It then passes the entity to SummonManager for
 * 36000 ticks and stores a RecastInstance wrapping the same SummonedEntitiesCastData. If a recast
 * for this spell is still pending, casting creates nothing new. getUniqueInfo lists the per-level
 * scaling percentage and the caster's final scaled value.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFMinoshroom;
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
public class MediumshipTFMinoshroomSpell extends AbstractMediumshipSpell
{
    /**
     * Identifier returned by getSpellResource, constructed once per spell instance.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_twilightforest_minoshroom");

    /**
     * Shared tick count for the summon's life and the recast window: 20 × 60 × 30 = 36000, or
     * thirty minutes at 20 ticks per second.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Summon footprint, 1.4 blocks wide and 2.9 tall, supplied to the inherited
     * AbstractMediumshipSpell hooks.
     */
    @Override
    protected float getSummonWidth() { return 1.4F; }
    @Override
    protected float getSummonHeight() { return 2.9F; }

    /**
     * Nature school, levels up to 5, a 300-second cooldown and common as the lowest rarity; built
     * once and reused by getDefaultConfig.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Inherited cost fields: 100 base mana plus 15 per level, a cast time of 30, and spell power
     * pinned at 1 because it gains 0 per level.
     */
    public MediumshipTFMinoshroomSpell()
    {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster)
    {
        // The base percent is ten per level, so level 2 gives 20, which SummonScaling receives as
        // 0.20 with the school path.
        int basePct = spellLevel * 10;
        double mult = SummonScaling.uiScaledFinalMultiplier(
                caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0D);
        // The multiplier is rounded to a whole percent, e.g. 0.275 shows as 28, and sits after the
        // base value in the translated line.
        int shownPct = (int) Math.round(mult * 100.0D);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        basePct, shownPct)
        );
    }

    @Override
    public CastType getCastType()
    {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig()
    {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource()
    {
        return spellId;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound()
    {
        return Optional.of(SoundEvents.f_11862_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound()
    {
        return Optional.empty();
    }

    /**
     * Two recasts at any level; read once in onCast when the RecastInstance is built.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity)
    {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData)
    {
        // The summon is spawned and recorded on the server only; the super call at the end still
        // runs on the client.
        if (!level.f_46443_)
        {
            PlayerRecasts playerRecasts = playerMagicData.getPlayerRecasts();
            // When a recast of this spell is already pending, nothing is spawned and control drops
            // to the base handling.
            if (!playerRecasts.hasRecastForSpell(this))
            {
                // One object shared by both steps: initSummon writes the summon into it and the
                // RecastInstance carries it.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                SummonedTFMinoshroom summ = new SummonedTFMinoshroom(level, caster, spellLevel);

                // Gives the summon the school path, the same id that getUniqueInfo hands to
                // SummonScaling.
                summ.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 spawn = this.getCastTargetPosition(playerMagicData);
                // Fallback when nothing is targeted: eyes at (3, 64.6, 3) looking along +z give
                // (3, 64.6, 5).
                if (spawn == null)
                    spawn = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                // Position and caster yaw are set before finalization so the difficulty lookup
                // uses the summon's block; pitch is set to 0.
                summ.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, caster.m_146908_(), 0.0F);

                // Finalizes as a summoned mob with no group data or tag, before the entity enters
                // the level.
                summ.m_6518_(
                        (ServerLevelAccessor) level,
                        level.m_6436_(summ.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null, null
                );

                // Added to the level first; only afterwards is it registered as a summon.
                level.m_7967_(summ);

                SummonManager.initSummon(caster, summ, SUMMON_TIME, summonedEntitiesCastData);
                // The recast window runs the same SUMMON_TIME ticks as the summon, with the count
                // from getRecastCount.
                RecastInstance recastInstance = new RecastInstance(this.getSpellId(), spellLevel,
                        this.getRecastCount(spellLevel, caster),
                        SUMMON_TIME, castSource, summonedEntitiesCastData);
                playerRecasts.addRecast(recastInstance, playerMagicData);
            }
        }

        // Reached on both sides, spawn or not.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable)
    {
        // Only a true result from the SummonManager helper lets the base finish handling run.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
        {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Returns an empty instance of the cast-data type that onCast fills for this spell's recasts.
     */
    @Override
    public ICastDataSerializable getEmptyCastData()
    {
        return new SummonedEntitiesCastData();
    }
}
