/*
 * Defines the shared behaviour of spells that summon a ring of birds, leaving subclasses only the
 * spell path and the mob factory. onCast spawns one mob from create per spell level in a circle
 * around the cast target. It registers each mob with SummonManager under one shared
 * SummonedEntitiesCastData, then stores that data in a recast instance. When the recast ends,
 * onRecastFinished passes the same data back to SummonManager. getUniqueInfo reports the scaling
 * multipliers and the summon count.
 */
package com.zaldator.spirit_mediumship_spell.spells.mediumship;

import com.zaldator.spirit_mediumship_spell.spells.AbstractMediumshipSpell;
import com.zaldator.spirit_mediumship_spell.util.SummonScaling;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractStymphalianBirdSpell extends AbstractMediumshipSpell {
    /**
     * Built from the fixed mod namespace plus the subclass's path and returned by
     * getSpellResource, so each subclass needs a distinct path.
     */
    private final ResourceLocation id;

    /**
     * Sets inherited cost and cast-time fields that every bird spell shares; only the resource
     * path varies.
     */
    protected AbstractStymphalianBirdSpell(String path) {
        this.id = ResourceLocation.fromNamespaceAndPath("spirit_mediumship_spell", path);
        this.manaCostPerLevel = 12;
        this.baseManaCost = 150;
        this.castTime = 80;
    }

    /**
     * Called once per bird in onCast. It must return a new, unplaced mob, since onCast positions,
     * finalizes, adds and registers it afterwards.
     */
    protected abstract Mob create(Level level, LivingEntity caster, int spellLevel);

    @Override public CastType getCastType() { return CastType.LONG; }

    @Override
    public DefaultConfig getDefaultConfig() {
        return new DefaultConfig().setMinRarity(SpellRarity.COMMON).setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
                .setMaxLevel(5).setCooldownSeconds(240).build();
    }

    @Override public ResourceLocation getSpellResource() { return id; }
    @Override public Optional<SoundEvent> getCastStartSound() { return Optional.of(SoundEvents.f_11868_); }
    @Override public Optional<SoundEvent> getCastFinishSound() { return Optional.of(SoundEvents.f_11862_); }
    /**
     * Matches the total of 2 passed to the RecastInstance in onCast.
     */
    @Override public int getRecastCount(int spellLevel, LivingEntity caster) { return 2; }

    @Override protected float getSummonWidth() { return 6.0F; }
    @Override protected float getSummonHeight() { return 3.0F; }

    @Override
    public List<net.minecraft.network.chat.MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Shown as rounded percentages, e.g. a multiplier of 1.25 displays as 125.
        double horde = SummonScaling.hordeLevelMultiplier(spellLevel);
        // The first entry shows the plain level multiplier next to the nature-school-scaled one.
        // The second shows spellLevel, which equals the number of birds onCast spawns.
        return List.of(
                net.minecraft.network.chat.Component.m_237110_("ui.spirit_mediumship.scaling_value",
                        (int)Math.round(horde * 100.0),
                        (int)Math.round(SummonScaling.getSchoolScaledMultiplier(caster, "nature", horde) * 100.0)),
                net.minecraft.network.chat.Component.m_237110_("ui.spirit_mediumship.summon_count", spellLevel)
        );
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity caster, CastSource castSource, MagicData magicData) {
        // Summoning is skipped while a recast for this spell is still pending, so re-casting
        // during that window spawns nothing new.
        if (!level.f_46443_ && !magicData.getPlayerRecasts().hasRecastForSpell(this)) {
            SummonedEntitiesCastData castData = new SummonedEntitiesCastData();
            Vec3 base = getCastTargetPosition(magicData);
            // Without a cast target, the anchor falls back to a point computed from the caster
            // with a factor of 3.0.
            if (base == null) base = caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(3.0));
            // Circular formation (radius 2.5) around the anchor, one bird per spell level
            for (int i = 0; i < spellLevel; i++) {
                // Spaces the birds evenly; for spellLevel 4, theta is 0, π/2, π and 3π/2.
                double theta = 2.0 * Math.PI * i / Math.max(1, spellLevel);
                Mob bird = create(level, caster, spellLevel);
                // Each bird sits at cos·2.5 and sin·2.5 from the anchor on the two horizontal axes
                // and 1.0 above it.
                bird.m_7678_(base.f_82479_ + Math.cos(theta) * 2.5, base.f_82480_ + 1.0, base.f_82481_ + Math.sin(theta) * 2.5, caster.m_146908_(), 0);
                bird.m_6518_((ServerLevelAccessor) level, level.m_6436_(bird.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                level.m_7967_(bird);
                // The 24000 lifetime matches the recast duration below. castData gathers every
                // bird so the recast can later act on all of them.
                SummonManager.initSummon(caster, bird, 24000, castData);
            }
            magicData.getPlayerRecasts().addRecast(new RecastInstance(getSpellId(), spellLevel, 2, 24000, castSource, castData), magicData);
        }
        // The parent's onCast runs on every call, including when the guard above skipped
        // summoning.
        super.onCast(level, spellLevel, caster, castSource, magicData);
    }

    @Override
    public void onRecastFinished(ServerPlayer serverPlayer, RecastInstance recastInstance, RecastResult recastResult, ICastDataSerializable castDataSerializable) {
        // The parent's handling only runs when the SummonManager helper returns true for this
        // result.
        if (SummonManager.recastFinishedHelper(serverPlayer, recastInstance, recastResult, castDataSerializable)) {
            super.onRecastFinished(serverPlayer, recastInstance, recastResult, castDataSerializable);
        }
    }

    /**
     * Returns the same type that onCast fills, so the recast's cast data and this empty instance
     * agree.
     */
    @Override
    public ICastDataSerializable getEmptyCastData() { return new SummonedEntitiesCastData(); }
}
