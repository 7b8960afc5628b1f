/*
 * Summons a SummonedLightningDragon of the lightning school whose age grows with spell level, and
 * tracks it through the recast system. getAgeTicks turns the level into an age in ticks. onCast
 * sets that age as pending before spawn finalization and applies spell-level scaling after it,
 * then adds the dragon and registers both the summon and its RecastInstance through shared cast
 * data. getUniqueInfo shows the scaling percents and the age in whole days from the same formula.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.iceandfire.SummonedLightningDragon;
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
public class MediumshipLightningDragonSpell extends AbstractMediumshipSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell", "mediumship_iceandfire_lightning_dragon");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.LIGHTNING_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    // 20tick * 1800秒 = 36000tick
    private static final int SUMMON_TIME = 20 * 1800;

    @Override
    protected float getSummonWidth() { return 3.0f; }
    @Override
    protected float getSummonHeight() { return 3.5f; }

    /**
     * Level 1 gives 51 × 24000 = 1,224,000 ticks. Level 5 gives 1,224,000 + 4 × 300,000 =
     * 2,424,000. At levels 1 to 5 this stays far below the int limit.
     */
    private static int getAgeTicks(int spellLevel) {
        int dayTicks = 24000; // 20tick * 60秒 * 20分 * 1日
        int baseDays = 51;
        int perLevelTicks = 300000; // Lv差+12.5日
        return baseDays * dayTicks + (spellLevel - 1) * perLevelTicks;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int displayPct = spellLevel * 10; // +10%/level
        // At level 2, 0.2 is passed in; a scaled 0.24 comes back as 24.
        int finalPct = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, this.getSchoolType().getId().m_135815_(), displayPct / 100.0) * 100.0);
        // Integer division truncates: level 2 is 1,524,000 / 24000 = 63.5, shown as 63, while
        // level 5 shows 101.
        int ageDays = getAgeTicks(spellLevel) / 24000;
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        displayPct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.dragon_growth_days", ageDays)
        );
    }

    public MediumshipLightningDragonSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30; // 1.5s
        this.baseManaCost = 100;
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
        // The same two recasts at every level; this goes into the RecastInstance below.
        return 2;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Only the server spawns the dragon; the client reaches only super.onCast.
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // 軽量な重複防止（同一スペルが既にある場合は再召喚しない）
            if (!recasts.hasRecastForSpell(this)) {
                // One cast-data object is shared by initSummon and the recast, which is how the
                // recast later finds this dragon.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                var entity = new SummonedLightningDragon(level, caster, spellLevel);
                entity.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                Vec3 spawnPos = this.getCastTargetPosition(playerMagicData);
                // Without a target, the dragon appears two blocks ahead of the caster's eyes along
                // the look direction.
                if (spawnPos == null) {
                    spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));
                }
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0f);
                int ageTicks = getAgeTicks(spellLevel);
                // The age is stored as pending before finalization, and level scaling is applied
                // after finalization but before the entity enters the world, so both are in place
                // when it is added.
                entity.setPendingAgeTicks(ageTicks);
                // Finalization uses the difficulty at the position set just above. The cast holds
                // because this code runs only on the server.
                entity.m_6518_((net.minecraft.world.level.ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                entity.applySpellLevelScaling();
                level.m_7967_(entity);
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonedEntitiesCastData);
                // The recast lasts SUMMON_TIME, the same 36000 ticks as the summon.
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        // Called on both sides and even when an existing recast blocked the summon.
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // Base recast handling runs only if SummonManager's helper returns true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
