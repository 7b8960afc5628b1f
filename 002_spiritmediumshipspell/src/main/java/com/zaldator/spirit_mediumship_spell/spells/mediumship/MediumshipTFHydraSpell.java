/*
 * Spell that summons a SummonedTFHydra for the caster on the server and tracks it as a recastable
 * summon. onCast places the entity at the aimed point, or two blocks ahead of the caster's eyes,
 * and finalizes and adds it to the level. It then registers the entity with SummonManager for
 * 36000 ticks and files a RecastInstance holding the same SummonedEntitiesCastData. While a recast
 * for this spell is pending, a cast spawns nothing. getUniqueInfo shows the level-based scaling
 * percentage next to the caster's final scaled value.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.twilightforest.SummonedTFHydra;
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
public class MediumshipTFHydraSpell extends AbstractMediumshipSpell
{
    /**
     * Identifier returned by getSpellResource, built once per spell instance.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_twilightforest_hydra");

    /**
     * Lifetime in ticks of both the summon and its recast window: 20 × 60 × 30 = 36000, which is
     * thirty minutes at 20 ticks per second.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30;

    /**
     * Body size of the summon, 4 blocks wide and 6 tall, supplied to the inherited
     * AbstractMediumshipSpell hooks.
     */
    @Override
    protected float getSummonWidth() { return 4.0F; }
    @Override
    protected float getSummonHeight() { return 6.0F; }

    /**
     * Fire school, levels up to 5, a 300-second cooldown and common as the lowest rarity; built
     * once and returned by every getDefaultConfig call.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Fills the inherited cost fields: 100 base mana plus 15 per level, a cast time of 30, and a
     * spell power fixed at 1 because the per-level gain is 0.
     */
    public MediumshipTFHydraSpell()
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
        // Level times ten gives the base percentage, so level 3 gives 30, which reaches
        // SummonScaling as the fraction 0.30 along with the school path.
        int basePct = spellLevel * 10;
        double mult = SummonScaling.uiScaledFinalMultiplier(
                caster, this.getSchoolType().getId().m_135815_(), basePct / 100.0D);
        // The returned multiplier is rounded to a whole percent, so 0.456 shows as 46; both
        // numbers fill the two slots of the translated scaling line.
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
     * A fixed two recasts at every level; onCast reads this once when it builds the
     * RecastInstance.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity)
    {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData)
    {
        // Only the server spawns and records the summon; the client still reaches the super call
        // at the end.
        if (!level.f_46443_)
        {
            PlayerRecasts playerRecasts = playerMagicData.getPlayerRecasts();
            // If a recast for this spell is already pending, the whole spawn block is skipped and
            // only the base handling runs.
            if (!playerRecasts.hasRecastForSpell(this))
            {
                // One data object is shared: initSummon records the summon in it, and the
                // RecastInstance below carries the same object.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();

                SummonedTFHydra summ = new SummonedTFHydra(level, caster, spellLevel);

                // Tags the summon with the school path, the same id that getUniqueInfo passes to
                // SummonScaling.
                summ.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                Vec3 spawn = this.getCastTargetPosition(playerMagicData);
                // With no aimed target, the fallback is two blocks along the look direction from
                // the eyes, e.g. eyes at (10, 65.6, 0) looking along +x give (12, 65.6, 0).
                if (spawn == null)
                    spawn = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                // Position and caster yaw are set before finalization, so the difficulty lookup
                // uses the block the summon stands in; pitch starts at 0.
                summ.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, caster.m_146908_(), 0.0F);

                // Finalizes the spawn as a summoned mob with no group data or tag, before the
                // entity joins the level.
                summ.m_6518_(
                        (ServerLevelAccessor) level,
                        level.m_6436_(summ.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null, null
                );

                // The entity joins the world first and is only then handed to SummonManager.
                level.m_7967_(summ);

                SummonManager.initSummon(caster, summ, SUMMON_TIME, summonedEntitiesCastData);
                // The recast window lasts exactly as long as the summon, SUMMON_TIME ticks, with
                // the count from getRecastCount.
                RecastInstance recastInstance = new RecastInstance(this.getSpellId(), spellLevel,
                        this.getRecastCount(spellLevel, caster),
                        SUMMON_TIME, castSource, summonedEntitiesCastData);
                playerRecasts.addRecast(recastInstance, playerMagicData);
            }
        }

        // Runs on both sides, whether or not anything was spawned.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable)
    {
        // The base finish handling runs only when the SummonManager helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
        {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Returns an empty instance of the same cast-data type that onCast fills for this spell's
     * recasts.
     */
    @Override
    public ICastDataSerializable getEmptyCastData()
    {
        return new SummonedEntitiesCastData();
    }
}
