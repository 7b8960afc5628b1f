/*
 * Evocation-school spell whose first cast spawns spellLevel SummonedGoetyRedstoneMonstrosity
 * entities in rows of four around a target point, all tracked by one SummonedEntitiesCastData that
 * becomes the payload of a two-use recast. The cast data is created before the loop and filled by
 * SummonManager.initSummon for each summon. Only then is it handed to a RecastInstance, so every
 * summon of the cast belongs to that recast. Casting again while the recast is open skips
 * spawning. Finishing the recast goes through SummonManager's helper, which gates the parent's
 * finish logic.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedGoetyRedstoneMonstrosity;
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
public class MediumshipGoetyRedstoneCubeSpell extends AbstractMediumshipSpell {
    /**
     * Used as the summon time in initSummon and as the RecastInstance duration; changing it moves
     * both together.
     */
    private static final int SUMMON_TIME = 24000;
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goety_redstone_cube");

    /**
     * Ten levels cap a cast at ten summons, since onCast spawns one per level.
     */
    private final DefaultConfig dc = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(10)
            .setCooldownSeconds(240.0D)
            .build();

    /**
     * Both spell-power fields are zero; mana starts at 120, with manaCostPerLevel 10, and castTime
     * 80 goes with the LONG cast type below.
     */
    public MediumshipGoetyRedstoneCubeSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 80;
        this.baseManaCost = 120;
    }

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
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }

    @Override
    protected float getSummonWidth(){
        return 5.0F;
    }

    @Override
    protected float getSummonHeight(){
        return 2.0F;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Both the base and the final values are rounded to the nearest whole percentage.
        double base = SummonScaling.armyLevelMultiplier(spellLevel);
        // Base and scaled multipliers are both shown as rounded whole percentages; the school id
        // matches the one set on each summon in onCast.
        double scaledMultiplier = SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), base);
        int count = spellLevel;
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value", (int)Math.round(base * 100), (int)Math.round(scaledMultiplier * 100)),
                Component.m_237110_("ui.spirit_mediumship.summon_count", count)
        );
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The world is cast to ServerLevelAccessor inside this guard, so everything under it
        // expects a server world.
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // An open recast for this spell means this cast spawns nothing new and registers no
            // second recast.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                Vec3 targetPos = this.getCastTargetPosition(playerMagicData);
                // With no stored target position, the point is built from two caster vectors, the
                // second scaled by 3 and added to the first.
                if (targetPos == null) {
                    targetPos = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_((double)3.0F));
                }

                int count = spellLevel;
                // For i = 5 the offsets are (5 % 4 - 1.5) * 2.5 = -1.25 across and (5 / 4) * 2.5 =
                // 2.5 along; integer division starts a new row every four summons.
                for(int i = 0; i < count; ++i) {
                    // Summons are laid out in rows of four
                    Vec3 spawnPos = targetPos.m_82520_((double)(i % 4 - 1.5F) * (double)2.5F,
                            (double)0.0F, (double)(i / 4) * (double)2.5F);
                    // The summon gets the same school id that getUniqueInfo passes to SummonScaling.
                    SummonedGoetyRedstoneMonstrosity e = new SummonedGoetyRedstoneMonstrosity(world, entity, spellLevel);
                    // The school id is set before any spawn call below runs.
                    e.setSummonSchoolId(getSchoolType().getId().m_135815_());
                    e.m_7678_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, entity.m_146908_(), 0.0F);
                    // Runs after positioning, because one of its arguments comes from the entity's
                    // current position; it passes MOB_SUMMONED and nulls for the last two
                    // arguments.
                    e.m_6518_((ServerLevelAccessor)world, world.m_6436_(e.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                    world.m_7967_(e);
                    SummonManager.initSummon(entity, e, SUMMON_TIME, summonedEntitiesCastData);
                }
                // Added once, after every summon is registered, with the fixed recast count of 2
                // and SUMMON_TIME.
                recasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The helper's boolean decides whether the parent's finish logic runs.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
