/*
 * Implements an instant evocation spell that launches the caster along its look direction. onCast
 * scales the look vector by power(spellLevel) and adds the fixed LIFT to the vertical part.
 * canLeap gates both checkPreCastConditions and onCast, so the two always agree on when a leap may
 * start. getUniqueInfo displays the same power(spellLevel) that the cast applies, so the tooltip
 * figure and the real launch speed cannot drift apart.
 */
package com.zaldator.universal_spell.common.spells.evocation;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Instant spell that throws the caster forward along its look direction, with a fixed upward lift.
 * It starts from the ground or from water only.
 */
@AutoSpellConfig
public class LeapSpell extends AbstractSpell {
    /**
     * Id universal_spell:leap, returned unchanged by getSpellResource.
     */
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "leap");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(3)
            .build();

    /**
     * Added on top of the scaled look, so even a downward look is softened: looking straight down
     * at level 1 gives a vertical motion of -1.3 + 0.5 = -0.8.
     */
    private static final double LIFT = 0.5;

    /**
     * With manaCostPerLevel and spellPowerPerLevel at 0, only power(spellLevel) changes with
     * level; castTime 0 fits the INSTANT cast type.
     */
    public LeapSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 15;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    /** Refused in mid-air, so leaps cannot be chained into flight. */
    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        if (canLeap(entity)) return true;
        // Non-player casters are refused without a message; only a player gets the airborne key.
        if (entity instanceof Player player) {
            player.m_5661_(Component.m_237115_("spell.universal_spell.leap.airborne"), true);
        }
        return false;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // canLeap is tested again here, so onCast makes no change to the caster's motion when it
        // is off the ground and out of water.
        if (level.f_46443_ || !canLeap(entity)) return;

        double power = power(spellLevel);
        Vec3 look = entity.m_20154_();
        // Worked case at level 3, power 1.9: looking level (look y = 0) gives a vertical part of
        // exactly LIFT, 0.5, while looking straight up at level 1 gives 1.3 + 0.5 = 1.8.
        entity.m_20334_(look.f_82479_ * power, look.f_82480_ * power + LIFT, look.f_82481_ * power);
        // hurtMarked sends the new motion to the client, which moves a player.
        entity.f_19864_ = true;
        entity.m_183634_();

        // Reached only when both early returns pass, so a refused leap never calls super.onCast.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * One test shared by checkPreCastConditions and onCast.
     */
    private static boolean canLeap(LivingEntity entity) {
        return entity.m_20096_() || entity.m_20069_();
    }

    /** 1.3 at level 1 up to 2.5 at level 5, in blocks per tick. */
    private static double power(int spellLevel) {
        return 1.0 + 0.3 * spellLevel;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // One decimal place: level 4 gives 1.0 + 0.3 * 4, shown as "2.2".
        return List.of(
                Component.m_237110_("spell.universal_spell.leap.power", String.format("%.1f", power(spellLevel))));
    }
}
