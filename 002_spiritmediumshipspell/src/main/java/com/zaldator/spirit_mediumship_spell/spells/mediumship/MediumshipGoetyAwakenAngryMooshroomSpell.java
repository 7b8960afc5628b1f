/*
 * Summons one angry mooshroom per spell level in a grid of at most four columns, centred on the
 * cast target. onCast spawns the mobs only when no recast of this spell is active. It registers
 * each mob with SummonManager into one SummonedEntitiesCastData and stores that data in a
 * RecastInstance lasting SUMMON_TIME. onRecastFinished hands the same data back to SummonManager,
 * and getEmptyCastData supplies an empty container of that type.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goetyawaken.SummonedAngryMooshroom;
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

/**
 * 召唤愤怒哞菇：数量等于法术等级，按最多 4 列的网格排布在目标位置周围。
 */
@AutoSpellConfig
public class MediumshipGoetyAwakenAngryMooshroomSpell extends AbstractMediumshipSpell {

    /**
     * Lifetime given both to each summon and to the recast window, so the two share one duration.
     */
    private static final int SUMMON_TIME = 24000;

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goetyawaken_angry_mooshroom");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240)
            .build();

    {
        manaCostPerLevel = 15;
        baseSpellPower = 0;
        spellPowerPerLevel = 0;
        castTime = 100;
        baseManaCost = 200;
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

    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        // Fixed at two recasts whatever the spell level.
        return 2;
    }

    @Override protected float getSummonWidth()  { return 6.0f; }
    @Override protected float getSummonHeight() { return 3.0f; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Percentages are the multiplier times 100, rounded, so a multiplier of 1.25 shows as 125.
        // finalPct passes the same horde multiplier through uiScaledFinalMultiplier with the
        // caster and the school id's m_135815_ value.
        int basePct  = (int) Math.round(SummonScaling.hordeLevelMultiplier(spellLevel) * 100.0);
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster,
                this.getSchoolType().getId().m_135815_(), SummonScaling.hordeLevelMultiplier(spellLevel)) * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct),
                Component.m_237110_("ui.spirit_mediumship.summon_count", spellLevel)
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        // Spawning runs only when level.f_46443_ is false and no recast for this spell is active,
        // so casting again while the summons live spawns nothing new. super.onCast still runs in
        // every case.
        if (!level.f_46443_ && !playerMagicData.getPlayerRecasts().hasRecastForSpell(this)) {
            SummonedEntitiesCastData summons = new SummonedEntitiesCastData();
            Vec3 base = getCastTargetPosition(playerMagicData);
            // With no stored cast target, the base falls back to a point computed from the
            // caster's m_146892_ and m_20154_ values with a factor of 3.0.
            if (base == null) {
                base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));
            }
            int count = spellLevel;
            // At count 0 the loop body never runs, so a cols of 0 is never used as a divisor.
            int cols = Math.min(count, 4);
            for (int i = 0; i < count; i++) {
                int r = i / cols, c = i % cols;
                // Columns and rows are both centred on the base with 2.5 spacing, and the row
                // total is count over cols rounded up. At level 6, cols is 4 and rows is 2. For i
                // = 5, r is 1 and c is 1, giving x = (1 - 1.5) * 2.5 = -1.25 and z = (1 - 0.5) *
                // 2.5 = 1.25.
                Vec3 pos = base.m_82520_((c - (cols - 1) / 2.0) * 2.5, 0, (r - ((count + cols - 1) / cols - 1) / 2.0) * 2.5);
                SummonedAngryMooshroom m = new SummonedAngryMooshroom(level, caster, spellLevel);
                m.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                m.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, caster.m_146908_(), 0);
                m.m_6518_((ServerLevelAccessor) level, level.m_6436_(m.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(m);
                // Each mob joins the shared summons data that the recast instance below carries.
                SummonManager.initSummon(caster, m, SUMMON_TIME, summons);
            }
            playerMagicData.getPlayerRecasts().addRecast(
                    new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summons),
                    playerMagicData);
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's recast-finished handling runs only when the SummonManager helper returns
        // true.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
