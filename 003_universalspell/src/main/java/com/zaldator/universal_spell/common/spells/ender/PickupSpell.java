/*
 * Server-side flow: checkPreCastConditions and onCast both call findPickups, which grows the
 * caster's hitbox by radius(spellLevel) and collects live item entities, then experience orbs. The
 * pre-cast check refuses with a message when that list is empty, so no mana is spent. onCast
 * searches again, teleports every entity it finds to the caster's position, and only then calls
 * super.onCast. Mana cost and spell power never scale, so the level changes only the reach.
 */
package com.zaldator.universal_spell.common.spells.ender;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Instant ender spell: every item and experience orb around the caster is moved onto the caster
 * at once, the one-shot form of the magnetism effect's pull.
 */
@AutoSpellConfig
public class PickupSpell extends AbstractSpell {
    /**
     * The id universal_spell:pickup, returned by getSpellResource.
     */
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "pickup");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ENDER_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(5)
            .build();

    public PickupSpell() {
        // A flat 20 mana at every level, with no spell power; castTime 0 fits the INSTANT cast
        // type.
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 0;
        this.baseManaCost = 20;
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

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Nothing to pull: refused before any mana is spent.
        if (findPickups(level, entity, spellLevel).isEmpty()) {
            if (entity instanceof Player player) {
                // The true flag shows the text as an overlay message above the hotbar instead of
                // in chat.
                player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Client copies of the cast stop here; only the server moves the entities.
        if (level.f_46443_) return;

        List<Entity> pickups = findPickups(level, entity, spellLevel);
        // Items may have been picked up or merged during the cast; nothing left means no cast.
        if (pickups.isEmpty()) return;

        // This is the caster's position point, so the pickups land at the caster's feet.
        Vec3 center = entity.m_20182_();
        for (Entity pickup : pickups) {
            // Each pickup is placed on the caster at once rather than pushed; the spell moves the
            // pickups but adds nothing to the inventory itself.
            pickup.m_6021_(center.f_82479_, center.f_82480_, center.f_82481_);
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /** Level 1 reaches 11 blocks, level 8 reaches 32, measured from the caster's box. */
    private static double radius(int spellLevel) {
        return 8.0 + 3.0 * spellLevel;
    }

    private static List<Entity> findPickups(Level level, LivingEntity entity, int spellLevel) {
        // The search area is a box, not a sphere: the hitbox is grown by the radius on every side.
        // At level 1 it reaches 11 blocks past each face, and the corners reach farther.
        AABB box = entity.m_20191_().m_82400_(radius(spellLevel));
        // A fresh mutable list is needed because the orbs are appended next; both queries keep
        // only entities that pass the liveness check.
        List<Entity> found = new ArrayList<>(level.m_6443_(ItemEntity.class, box, e -> e.m_6084_()));
        found.addAll(level.m_6443_(ExperienceOrb.class, box, e -> e.m_6084_()));
        return found;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.m_237110_("spell.universal_spell.pickup.radius", String.format("%.0f", radius(spellLevel))));
    }
}
