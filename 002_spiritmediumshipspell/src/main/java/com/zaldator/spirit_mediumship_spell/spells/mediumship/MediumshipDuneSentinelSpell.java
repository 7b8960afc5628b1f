/*
 * Summons a single SummonedDuneSentinel for a long-cast holy-school spell, at the cast target or,
 * when there is none, at a point built from the caster. onCast spawns the entity, registers it
 * with SummonManager and adds a RecastInstance carrying its SummonedEntitiesCastData. It does this
 * only while f_46443_ is false and no recast for this spell exists, and super.onCast runs either
 * way. getUniqueInfo shows a scaling value of ten percent per level. onRecastFinished calls the
 * base handler only when SummonManager.recastFinishedHelper returns true.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.legendarymonsters.SummonedDuneSentinel;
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
public class MediumshipDuneSentinelSpell extends AbstractMediumshipSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_legendarymonsters_dune_sentinel"
    );

    /**
     * If levels stay within this maximum of 5, the base percentage shown by getUniqueInfo tops out
     * at 50.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.HOLY_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * The same duration goes to initSummon and to the RecastInstance. It is 1.5 times the drowned
     * squad's 24000.
     */
    private static final int SUMMON_TIME = 36_000;

    public MediumshipDuneSentinelSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    /**
     * The summon area is 1.25 wide and 4 high for one entity, against 6 by 3 for the drowned
     * squad's grid.
     */
    @Override protected float getSummonWidth() { return 1.25F; }
    @Override protected float getSummonHeight() { return 4.0F; }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Base scaling is linear and does not use hordeLevelMultiplier. Level 3 gives 30, which is
        // shown as-is and passed on as 0.30 to uiScaledFinalMultiplier; its result is then turned
        // back into a whole percent.
        int basePct = spellLevel * 10;
        int finalPct = (int) Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);

        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", basePct, finalPct)
        );
    }

    @Override public CastType getCastType() { return CastType.LONG; }
    @Override public DefaultConfig getDefaultConfig() { return defaultConfig; }
    @Override public ResourceLocation getSpellResource() { return spellId; }

    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11936_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11937_); }

    @Override
    public int getRecastCount(int spellLevel, LivingEntity caster) { return 2; }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData playerMagicData) {
        if (!level.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();

            // While a recast for this spell exists, casting again creates no sentinel and adds no
            // second recast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonData = new SummonedEntitiesCastData();
                // The entity is built before its position is known and is placed only after the
                // null check below.
                SummonedDuneSentinel entity = new SummonedDuneSentinel(level, caster, spellLevel);

                Vec3 spawnPos = getCastTargetPosition(playerMagicData);
                // The fallback point is built from caster vectors as in the drowned spell, but
                // with an offset factor of 2.0 instead of 3.0.
                if (spawnPos == null) spawnPos = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(2.0));

                // The position is set before m_6518_, because that call's block-position argument
                // comes from the entity itself.
                entity.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, caster.m_146908_(), 0.0F);
                entity.m_6518_((ServerLevelAccessor) level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(entity);

                // summonData holds only this entity and is then carried by the RecastInstance.
                SummonManager.initSummon(caster, entity, SUMMON_TIME, summonData);

                recasts.addRecast(
                        new RecastInstance(getSpellId(), spellLevel, getRecastCount(spellLevel, caster), SUMMON_TIME, castSource, summonData),
                        playerMagicData
                );
            }
        }
        super.onCast(level, spellLevel, caster, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer player, RecastInstance instance, RecastResult result, ICastDataSerializable data) {
        // The base handler runs only when the helper returns true.
        if (SummonManager.recastFinishedHelper(player, instance, result, data))
            super.onRecastFinished(player, instance, result, data);
    }

    /**
     * Matches the cast-data type that onCast stores in its RecastInstance.
     */
    @Override public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
