/*
 * Summons nine ink creatures around a target point as one long-cast evocation spell and tracks
 * them as a single group. onCast works only on the server side, and only when the caster has no
 * pending recast of this spell. In that case it builds the nine mobs and places each on a 3×3
 * grid, then finalizes and spawns them. It registers every summon with SummonManager under one
 * shared SummonedEntitiesCastData, then opens a RecastInstance holding that same data.
 * onRecastFinished passes the end of that recast to SummonManager, and getEmptyCastData supplies
 * the blank container of the matching type.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.summons.ISummonSchoolCarrier;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedBlot;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedInkBrute;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedInkTitan;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedInkWorm;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedMorphink;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSoulSpecter;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSoulTendril;
import com.zaldator.spirit_mediumship_spell.entity.theinkarena.SummonedSplotch;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Summons nine ink creatures at once, arranged in a 3×3 grid 3 blocks apart around the
 * cast target, all bound to a single recast instance.
 */
@AutoSpellConfig
public class MediumshipArmyOfInkSpell extends AbstractMediumshipSpell {
    /**
     * The same value is passed to SummonManager.initSummon as each summon's duration and to the
     * RecastInstance as its duration, so the group and its recast window share one length.
     */
    private static final int SUMMON_TIME = 36000;

    /**
     * Built once per spell instance and returned unchanged by getSpellResource.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_theinkarena_army_of_ink");
    /**
     * Common rarity, evocation school, levels 1 to 5, and a 600-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig().setMinRarity(SpellRarity.COMMON).setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE).setMaxLevel(5).setCooldownSeconds(600).build();

    /**
     * castTime 60 is the channel length for the LONG cast type returned below; the mana cost
     * starts from 300 with 30 per level.
     */
    public MediumshipArmyOfInkSpell() {
        this.manaCostPerLevel = 30;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 60;
        this.baseManaCost = 300;
    }

    /**
     * Size value the base class reads for this spell's summon; it is much larger than the
     * single-summon spells (0.6 to 1.6 wide).
     */
    @Override
    protected float getSummonWidth() {
        return 5.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 4.0f;
    }

    /**
     * The base percentage is 10 per level, and its fraction goes through SummonScaling with the
     * school id, so the tooltip shows both raw and school-scaled values. For example, level 3
     * gives basePct 30 and baseScale 0.3, and a scaler result of 0.45 shows as (30, 45).
     */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10;
        double baseScale = basePct / 100.0;
        double schoolScale = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), baseScale);
        // Rounds to the nearest whole percent, so a scaled 0.456 shows as 46.
        int finalPct = (int) Math.round(schoolScale * 100.0);
        return List.of(Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct));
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
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    /**
     * Fixed at two for every level; onCast reads it back through this method when building the
     * RecastInstance.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning and recast bookkeeping happen only on the server; the client just reaches
        // super.onCast.
        if (!level.f_46443_) {
            PlayerRecasts playerRecasts = playerMagicData.getPlayerRecasts();
            // While a recast of this spell is still open, a new cast spawns nothing here and
            // leaves the existing group and recast untouched.
            if (!playerRecasts.hasRecastForSpell(this)) {
                // One container collects all nine summons, so the single recast ends or tracks
                // them together.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                // Exactly nine entries, matching the 3×3 loop, which reads them in order.
                // SummonedSoulTendril appears twice, in the first row's last cell and the last
                // row's last cell. Adding or removing an entry makes the loop leave a cell empty
                // or throw ArrayIndexOutOfBoundsException.
                Mob[] summons = new Mob[]{
                        new SummonedMorphink(level, caster, spellLevel),
                        new SummonedSplotch(level, caster, spellLevel),
                        new SummonedSoulTendril(level, caster, spellLevel),
                        new SummonedInkBrute(level, caster, spellLevel),
                        new SummonedSoulSpecter(level, caster, spellLevel),
                        new SummonedInkWorm(level, caster, spellLevel),
                        new SummonedInkTitan(level, caster, spellLevel),
                        new SummonedBlot(level, caster, spellLevel),
                        new SummonedSoulTendril(level, caster, spellLevel)
                };

                // 3×3 grid at the cast point, 3 blocks apart
                Vec3 centerPos = getCastTargetPosition(playerMagicData);
                // Without a cast target, the grid centre falls back to a point 3 blocks out from
                // the caster along its view.
                if (centerPos == null) {
                    centerPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));
                }

                int idx = 0;
                for (int row = 0; row < 3; row++) {
                    for (int col = 0; col < 3; col++) {
                        // (col - 1) * 3 gives x offsets of -3, 0 and +3, and row does the same on
                        // z. For example, row 0 col 2 lands at (+3, 0, -3) from the centre. Y is
                        // unchanged, so every mob starts at the centre's height.
                        Vec3 sp = centerPos.m_82520_((col - 1) * 3.0, 0, (row - 1) * 3.0);
                        Mob summon = summons[idx++];
                        ((ISummonSchoolCarrier) summon).setSummonSchoolId(getSchoolType().getId().m_135815_());
                        // Each summon takes the caster's yaw with pitch 0, so the whole grid faces
                        // the caster's direction.
                        summon.m_7678_(sp.f_82479_, sp.f_82480_, sp.f_82481_, caster.m_146908_(), 0);
                        // Finalizes the spawn as MOB_SUMMONED, using the difficulty at the
                        // summon's own block; this happens before the mob is added to the level.
                        summon.m_6518_((ServerLevelAccessor) level, level.m_6436_(summon.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                        level.m_7967_(summon);
                        // Registering with the shared cast data ties this summon to the recast
                        // opened after the loop.
                        SummonManager.initSummon(caster, summon, SUMMON_TIME, summonedEntitiesCastData);
                    }
                }

                int recastCount = getRecastCount(spellLevel, caster);
                // The recast lasts SUMMON_TIME and carries the cast data filled by all nine
                // initSummon calls.
                RecastInstance recastInstance = new RecastInstance(getSpellId(), spellLevel, recastCount, SUMMON_TIME, castSource, summonedEntitiesCastData);
                playerRecasts.addRecast(recastInstance, playerMagicData);
            }
        }
        // Runs on both sides and whether or not anything was spawned.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's recast handling runs only when SummonManager's helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Must match the type stored in the RecastInstance in onCast, since this is the empty form of
     * that data.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
