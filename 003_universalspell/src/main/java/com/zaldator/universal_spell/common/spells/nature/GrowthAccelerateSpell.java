/*
 * Speeds up baby mobs around the caster. On the server it finds every AgeableMob with a negative
 * age inside a box around the caster. It moves that age toward zero by a percentage that grows
 * with the spell level and puts particles over each mob. One sound plays at the caster's block if
 * any mob was found. getUniqueInfo repeats the radius and percentage formulas that onCast uses.
 */
package com.zaldator.universal_spell.common.spells.nature;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

@AutoSpellConfig
public class GrowthAccelerateSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "growth_accelerate");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(45.0)
            .build();

    /**
     * Mana is a flat 80 with no per-level cost. The spell power fields stay zero because onCast
     * scales its effect from spellLevel directly.
     */
    public GrowthAccelerateSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 100;
        this.baseManaCost = 80;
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
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The client returns early, so the age changes, particles and super.onCast happen only
        // server side.
        if (level.f_46443_) return;

        // Same as the other nature spells: 13 blocks at level 1, 25 at level 5. The box is the
        // caster's bounding box grown on all sides.
        double radius = 10 + spellLevel * 3;
        AABB box = entity.m_20191_().m_82400_(radius);
        // Used only as the sound position; the mobs are chosen by the box, not by distance from
        // this block.
        BlockPos center = entity.m_20183_();
        int percent = spellLevel * 10; // 1级10%，5级50%
        // Mobs with zero or positive age never enter the list, so adults are not touched.
        List<AgeableMob> babies = level.m_6443_(AgeableMob.class, box, a -> a.m_146764_() < 0);
        for (var baby : babies) {
            int oldAge = baby.m_146764_();
            // Integer math truncates. Age -24000 at level 3 gives 24000*30/100 = 7200, so the new
            // age is -16800. Age -5 at level 1 gives 5*10/100 = 0, so a nearly grown baby stays as
            // it is.
            int reduction = Math.abs(oldAge) * percent / 100;
            int newAge = oldAge + reduction;
            // If the sum passes zero, the age is set to -1 rather than a positive value, so the
            // mob is not turned into an adult with a breeding cooldown.
            if (newAge > 0) newAge = -1;
            baby.m_146762_(newAge);
            // Visual effect
            if (level instanceof ServerLevel serverLevel) {
                // The instanceof narrows the type so the server particle call can be used. It
                // sends five particles spread 0.3 on each axis at speed 0.1, placed 0.8 of the
                // mob's height above its base.
                serverLevel.m_8767_(
                    ParticleTypes.f_123748_,
                    baby.m_20185_(),
                    baby.m_20186_() + baby.m_20206_() * 0.8,
                    baby.m_20189_(),
                    5,
                    0.3, 0.3, 0.3,
                    0.1
                );
            }
        }
        // Play growth sound if any baby was affected
        if (!babies.isEmpty()) {
            // One sound per cast, not per mob, and none when the list is empty.
            level.m_5594_(
                null,
                center,
                SoundEvents.f_144074_,
                SoundSource.PLAYERS,
                1.0F,
                1.0F
            );
        }
        // Reached on every server-side cast, even when no baby was found.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Shows the same values onCast uses, e.g. radius 19 and percent 30 at level 3.
        double r = 10 + spellLevel * 3;
        return List.of(
            Component.m_237110_("spell.universal_spell.growth_accelerate.radius", String.format("%.0f", r)),
            Component.m_237110_("spell.universal_spell.growth_accelerate.percent", spellLevel * 10)
        );
    }
}
