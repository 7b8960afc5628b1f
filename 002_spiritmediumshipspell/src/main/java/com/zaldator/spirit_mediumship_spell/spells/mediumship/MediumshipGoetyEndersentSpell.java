/*
 * Summons one SummonedEndersent directly in onCast instead of through a summon hook, and ties it
 * to Iron's Spells recast tracking. A first cast spawns the mob at the cast target or in front of
 * the caster, registers it with SummonManager, and opens a recast that carries the same
 * SummonedEntitiesCastData. While that recast is open, onCast spawns nothing. onRecastFinished
 * lets SummonManager decide how the recast ends, and getEmptyCastData gives the framework a blank
 * instance of the data type the recast stores.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.entity.goety.SummonedEndersent;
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
public class MediumshipGoetyEndersentSpell extends AbstractMediumshipSpell {

    @Override
    protected float getSummonWidth() {
        return 0.8f;
    }

    @Override
    protected float getSummonHeight() {
        return 2.5f;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        int basePct = spellLevel * 10;
        // Divides the integer percentage by 100.0 so the helper receives a fraction, then scales
        // the result back to a rounded percentage. Level 4 gives basePct 40 and an input of 0.40.
        int finalPct = (int)Math.round(SummonScaling.uiScaledFinalMultiplier(caster, getSchoolType().getId().m_135815_(), basePct / 100.0) * 100.0);
        return List.of(
                Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        basePct,
                        finalPct
                )
        );
    }

    /**
     * Lifetime in ticks shared by the summon and its recast: 20 × 30 × 60 = 36000, which is thirty
     * minutes at Minecraft's 20 ticks per second.
     */
    private static final int SUMMON_TIME = 20 * 30 * 60;
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", "mediumship_goety_endersent");
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(300)
            .build();

    public MediumshipGoetyEndersentSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 30;
        this.baseManaCost = 100;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG ;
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
        return Optional.of(SoundEvents.f_11899_);
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundEvents.f_11852_);
    }

    /**
     * Fixed at two for every level and caster. The value is passed into the RecastInstance when
     * the first cast opens the recast.
     */
    public int getRecastCount(int spellLevel, LivingEntity entityCaster) {
        return 2;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Spawning and recast bookkeeping run only when f_46443_ is false. The super call below
        // runs in every case, including when a recast is already open.
        if (!world.f_46443_) {
            PlayerRecasts playerRecasts = playerMagicData.getPlayerRecasts();
            // An open recast for this spell skips the spawn, so a cast produces at most one
            // Endersent until that recast ends.
            if (!playerRecasts.hasRecastForSpell(this)) {
                // The same data object is filled by initSummon and then stored in the recast,
                // which links the mob to the recast.
                SummonedEntitiesCastData summonedEntitiesCastData = new SummonedEntitiesCastData();
                SummonedEndersent e = new SummonedEndersent(world, entity, spellLevel);
                e.setSummonSchoolId(getSchoolType().getId().m_135815_());
                Vec3 spawn = getCastTargetPosition(playerMagicData);
                // No target position: spawn two blocks in front of the caster's eyes
                if (spawn == null)
                    spawn = entity.m_146892_().m_82549_(entity.m_20154_().m_82490_(2.0));
                e.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, entity.m_146908_(), 0f);
                // The position is set first because the second argument is derived from
                // e.m_20183_(). The cast to ServerLevelAccessor depends on the server-side guard
                // above.
                e.m_6518_(
                        (ServerLevelAccessor) world,
                        world.m_6436_(e.m_20183_()),
                        MobSpawnType.MOB_SUMMONED,
                        null,
                        null
                );
                world.m_7967_(e);

                // Runs after the mob is added to the world, using the same 36000-tick lifetime
                // that the recast receives on the next line.
                SummonManager.initSummon(entity, e, SUMMON_TIME, summonedEntitiesCastData);
                playerRecasts.addRecast(new RecastInstance(this.getSpellId(), spellLevel, this.getRecastCount(spellLevel, entity), SUMMON_TIME, castSource, summonedEntitiesCastData), playerMagicData);
            }
        }
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent handler runs only when recastFinishedHelper returns true. On false, only the
        // helper's own handling takes place.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable))
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
    }

    @Override
    public ICastDataSerializable getEmptyCastData() {
        // Returns the same type that onCast stores in the recast, so stored cast data has a
        // matching empty instance to fill.
        return new SummonedEntitiesCastData();
    }
}
