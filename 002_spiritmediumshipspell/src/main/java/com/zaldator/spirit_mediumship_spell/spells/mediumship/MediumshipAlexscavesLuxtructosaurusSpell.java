/*
 * Summons one Luxtructosaurus with a long-cast Fire-school spell and does the spawning, lifetime
 * and recast handling in this class. On a first cast it spawns the mob at the cast target, or at a
 * point derived from the caster, and finalizes the spawn. It then binds the mob through
 * SummonManager and opens a two-use recast that holds the same SummonedEntitiesCastData. While
 * that recast is open, a cast spawns nothing. getUniqueInfo shows the level-based percentage next
 * to the caster-scaled one.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.alexcaves.SummonedLuxtructosaurus;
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
public class MediumshipAlexscavesLuxtructosaurusSpell extends AbstractMediumshipSpell {
    private static final int SUMMON_TIME = 20 * 60 * 30;   // 30 分钟
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_alexcaves_luxtructosaurus");

    /**
     * 60 × 5 gives a 300-second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(60 * 5)
            .build();
    /**
     * The cast takes 30 ticks. Mana starts at a base of 100 and rises by 15 per level, and spell
     * power is fixed at 1.
     */
    public MediumshipAlexscavesLuxtructosaurusSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }
    /**
     * The footprint is 6.0 wide by 8.5 tall, the largest among these spells, returned to
     * AbstractMediumshipSpell.
     */
    @Override
    protected float getSummonWidth() {
        return 6.0f;
    }

    @Override
    protected float getSummonHeight() {
        return 8.5f;
    }
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Each level adds 10 percentage points, so level 1 gives 10 (0.10) and level 5 gives 50
        // (0.50).
        int basePctInt = spellLevel * 10;
        double basePctD = basePctInt / 100.0;

        // SummonScaling scales the base fraction for this caster and the Fire school, and the
        // result is rounded back to a whole percentage. A scaled 0.625 appears as 63.
        int finalPctInt = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), basePctD) * 100.0);

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePctInt, finalPctInt)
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
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Two recasts are granted no matter the level or caster.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData data) {
        // The block below casts level to ServerLevelAccessor, so it must stay limited to a server
        // level. super.onCast still runs on every call.
        if (!level.f_46443_) {
            PlayerRecasts recasts = data.getPlayerRecasts();
            // The mob is spawned only when no recast for this spell is open. A cast during an open
            // recast falls through to super.onCast alone.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData castData = new SummonedEntitiesCastData();

                var lux = new SummonedLuxtructosaurus(level, entity, spellLevel);
                // 火系标签
                lux.setSummonSchoolId(this.getSchoolType().getId().m_135815_());

                // 落点
                Vec3 pos = getCastTargetPosition(data);
                // If no target is recorded, the fallback is the caster's position plus the look
                // direction scaled by 2.0.
                if (pos == null) {
                    pos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                }
                lux.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), 0f);
                // The spawn is finalized as MOB_SUMMONED with the difficulty at the mob's block
                // position before the mob is added to the level.
                lux.m_6518_((ServerLevelAccessor) level, level.m_6436_(lux.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(lux);

                // 计时 + 绑定
                SummonManager.initSummon(entity, lux, SUMMON_TIME, castData);

                // The recast window equals SUMMON_TIME and carries the same castData that
                // initSummon received.
                var instance = new RecastInstance(getSpellId(), spellLevel,
                        getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, castData);
                recasts.addRecast(instance, data);
            }
        }
        super.onCast(level, spellLevel, entity, castSource, data);
    }

    @Override
    public void onRecastFinished(ServerPlayer sp, RecastInstance inst, RecastResult res, ICastDataSerializable obj) {
        // The base recast-finished step runs only when SummonManager's helper returns true.
        if (SummonManager.recastFinishedHelper(sp, inst, res, obj)) super.onRecastFinished(sp, inst, res, obj);
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // This returns the same cast-data type onCast creates, so stored recast data can be
        // rebuilt into it.
        return new SummonedEntitiesCastData();
    }
}
