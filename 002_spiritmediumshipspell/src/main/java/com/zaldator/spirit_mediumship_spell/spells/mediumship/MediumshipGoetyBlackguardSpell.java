/*
 * Summons a squad of Goety blackguards for the blood school, one per spell level, and tracks them
 * as one recastable group. onCast spawns only when the caster has no recast pending for this
 * spell. It then registers a RecastInstance whose SummonedEntitiesCastData is the same object each
 * summon is added to through SummonManager.initSummon. When the recast ends, onRecastFinished lets
 * SummonManager settle the group before the base class runs. getEmptyCastData returns that same
 * cast-data type.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyBlackguard;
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
public class MediumshipGoetyBlackguardSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId =
            ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goety_blackguard");
    /**
     * The level cap of 10 matches the one-blackguard-per-level count in onCast, so a full cast
     * spawns at most ten.
     */
    private final DefaultConfig dc = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    /**
     * 召喚およびリキャストの持続時間（24,000 ticks ≒ 20分）。
     */
    private static final int SUMMON_TIME = 24000;

    /**
     * Spell power stays zero at every level, so the percentage the tooltip shows comes from
     * SummonScaling rather than spell power.
     */
    public MediumshipGoetyBlackguardSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 120;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return dc;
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

    @Override
    public int getRecastCount(int pSpellLevel, LivingEntity pCaster) {
        return 2;
    }

    @Override
    protected float getSummonWidth() {
        return 5f;
    }

    @Override
    protected float getSummonHeight() {
        return 2f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int level, LivingEntity caster) {
        // Both placeholders of the scaling line get the same rounded base percentage, so the line
        // varies only with level, not with the caster; the count line equals the level, matching
        // onCast.
        double base = SummonScaling.armyLevelMultiplier(level);
        int count = level;
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        (int) Math.round(base * 100),
                        (int) Math.round(base * 100)),
                Component.m_237110_("ui.spirit_mediumship.summon_count", count)
        );
    }


    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The spawn block needs both the server side and no pending recast for this spell, so
        // casting again while blackguards are active spawns nothing new; super.onCast below still
        // runs on every call.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            if (!recasts.hasRecastForSpell(this)) {
                var recastInstance = new SummonedEntitiesCastData();
                // A null target falls back to a point three units out along the caster's facing.
                Vec3 center = getCastTargetPosition(playerMagicData);
                if (center == null) {
                    center = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(3));
                }
                int count = spellLevel;
                for (int i = 0; i < count; i++) {
                    // Four columns per row at x offsets -3.75, -1.25, 1.25 and 3.75; integer
                    // division starts a new row every four summons, 2.5 blocks further along +z.
                    // Example: i = 5 gives (1 - 1.5) * 2.5 = -1.25 and 5 / 4 = row 1, so z = 2.5;
                    // level 10 fills rows 0 and 1 and two slots of row 2.
                    double sx = (i % 4 - 1.5) * 2.5;
                    double sz = (i / 4) * 2.5;
                    Vec3 summonPos = center.m_82520_(sx, 0, sz);

                    var summon = new SummonedGoetyBlackguard(world, entity, spellLevel);
                    summon.setSummonSchoolId(getSchoolType().getId().m_135815_());

                    // The position is set before spawn setup because the difficulty lookup reads
                    // the summon's own block position; adding it to the level and initSummon come
                    // after.
                    summon.m_7678_(summonPos.f_82479_, summonPos.f_82480_, summonPos.f_82481_, entity.m_146908_(), 0);
                    summon.m_6518_((ServerLevelAccessor) world, world.m_6436_(summon.m_20183_()),
                            MobSpawnType.MOB_SUMMONED, null, null);
                    world.m_7967_(summon);
                    SummonManager.initSummon(entity, summon, SUMMON_TIME, recastInstance);
                }
                // The recast holds the same cast data every summon was registered with, so the
                // recast and the summons share one collection.
                recasts.addRecast(
                        new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, recastInstance),
                        playerMagicData
                );
            }
        }
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable icastDataSerializable) {
        // super.onRecastFinished runs only when SummonManager's helper returns true; otherwise the
        // base finish step is skipped.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, icastDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, icastDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
