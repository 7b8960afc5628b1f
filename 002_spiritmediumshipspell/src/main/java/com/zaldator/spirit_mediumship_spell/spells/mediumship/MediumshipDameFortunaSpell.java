/*
 * Summons a single SummonedDameFortuna for the caster and tracks it through the spell library's
 * recast system, so the creature and the recast window share one SUMMON_TIME lifetime. On a cast
 * with no pending recast, onCast builds the entity, places it, finalizes and adds it to the world,
 * registers it with SummonManager, and stores the same SummonedEntitiesCastData in a new
 * RecastInstance. A later recast or the window running out reaches onRecastFinished, which lets
 * SummonManager handle the summons before deferring to the base class. getEmptyCastData supplies
 * the matching data type so stored recast data can be rebuilt.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.meetyourfight.SummonedDameFortuna;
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
public class MediumshipDameFortunaSpell extends AbstractMediumshipSpell {
    /**
     * Identifier returned by getSpellResource; its path is specific to this spell, so it must stay
     * unique among registered spells.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath(
            "spirit_mediumship_spell",
            "mediumship_meetyourfight_dame_fortuna"
    );
    
    /**
     * Evocation school, common rarity, five levels and a 300 second cooldown; the school chosen
     * here is also the one onCast and getUniqueInfo read back through getSchoolType.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    /**
     * Equals 36000 ticks, and is used both as the summon's lifetime and as the recast window's
     * duration so the two stay in step.
     */
    private static final int SUMMON_TIME = 20 * 60 * 30; // 30分钟

    /**
     * Width and height of the summoned body as reported to the base class, which may use them for
     * placement.
     */
    @Override protected float getSummonWidth() { return 0.8F; }
    @Override protected float getSummonHeight() { return 2.4F; }

    /**
     * The base percentage is ten per level, and SummonScaling turns its fraction into a caster-
     * and school-adjusted multiplier. For example, level 3 gives 30, and 0.30 is passed in; a
     * returned 0.45 would be shown as 45.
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
     * Cost, power and cast time are plain fields read by the base spell class; spell power stays
     * at 1 at every level because its per-level growth is zero.
     */
    public MediumshipDameFortunaSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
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
        return Optional.of(SoundEvents.f_11868_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11862_);
    }

    /**
     * Fixed at two recasts on every level; onCast passes this count into the RecastInstance it
     * creates.
     */
    @Override
    public int getRecastCount(int spellLevel, LivingEntity entity) {
        return 2;
    }
    
     @Override
    public void onCast(Level world, int spellLevel, LivingEntity player, CastSource castSource, MagicData playerMagicData) {
        if (!world.f_46443_) {
            PlayerRecasts recasts = playerMagicData.getPlayerRecasts();
            // Spawning happens only when no recast for this spell is pending, so casting again
            // inside the window does not create a second Dame Fortuna.
            if (!recasts.hasRecastForSpell(this)) {
                SummonedEntitiesCastData summons = new SummonedEntitiesCastData();
                SummonedDameFortuna dameFortuna = new SummonedDameFortuna(world, player, spellLevel);
                // Tags the summon with the school path, the same key getUniqueInfo passes to
                // SummonScaling.
                dameFortuna.setSummonSchoolId(this.getSchoolType().getId().m_135815_());
                
                // Uses the cast target if one was recorded; otherwise it falls back to a point
                // built from the caster by adding a vector scaled by 2.0.
                var pos = this.getCastTargetPosition(playerMagicData);
                if(pos == null) {
                    pos = player.m_146892_().m_82549_(player.m_20154_().m_82490_(2.0));
                }

                // The position has to be set before the finalize call below, because that call
                // looks up the level data at the entity's block position.
                dameFortuna.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, player.m_146908_(), 0);
                
                dameFortuna.m_6518_((ServerLevelAccessor)world, world.m_6436_(dameFortuna.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                world.m_7967_(dameFortuna); // ✅ 真正生成
                // SummonManager receives the same summons object that the recast instance stores
                // next, so both refer to the one summoned entity.
                SummonManager.initSummon(player, dameFortuna, SUMMON_TIME, summons);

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
        // Runs on every cast, including casts that spawned nothing because a recast was already
        // pending.
        super.onCast(world, spellLevel, player, castSource, playerMagicData);
    }

    

    /**
     * The base finish logic runs only when SummonManager's helper returns true for this recast
     * outcome.
     */
    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Returns the same data type onCast stores, so recast data can be deserialized into it.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() {
        return new SummonedEntitiesCastData();
    }
}
