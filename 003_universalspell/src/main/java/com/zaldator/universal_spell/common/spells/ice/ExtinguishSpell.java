/*
 * Implements an instant ice spell that clears fire around the caster in two passes. findFires
 * collects block positions holding a BaseFireBlock in a cube around the caster's block.
 * findBurning collects entities inside the caster's bounding box grown by the same radius.
 * checkPreCastConditions passes when either list has an entry; onCast then builds both lists
 * again, removes each fire block and calls m_7311_(0) on each collected entity.
 */
package com.zaldator.universal_spell.common.spells.ice;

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

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;

/**
 * Puts out every fire block (fire and soul fire) in a cube of half-width 3 + 2 * spellLevel around
 * the caster, and every burning entity in that range, the caster included.
 */
@AutoSpellConfig
public class ExtinguishSpell extends AbstractSpell {
    /**
     * Id universal_spell:extinguish, returned unchanged by getSpellResource.
     */
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "extinguish");

    /**
     * Common rarity, ice school, max level 5, 5 s cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.COMMON)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(5)
            .build();

    /**
     * Flat 20 mana; castTime 0 matches CastType.INSTANT.
     */
    public ExtinguishSpell() {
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

    /** Refused when nothing in range burns. */
    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        int radius = radius(spellLevel);
        // Either kind of target is enough on its own; findBurning is skipped when fire blocks are
        // already found.
        if (!findFires(level, entity, radius).isEmpty() || !findBurning(level, entity, radius).isEmpty()) return true;
        // Only a player is told why the cast was refused.
        if (entity instanceof Player player) {
            player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
        }
        return false;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // No fire is touched when this flag is set, and super.onCast is skipped too.
        if (level.f_46443_) return;

        // One radius for both passes, though the shapes differ: blocks are taken from a cube
        // around the caster's block, entities from the caster's box grown by radius on every side.
        int radius = radius(spellLevel);
        // An empty list simply makes no changes; super.onCast still runs below.
        for (BlockPos pos : findFires(level, entity, radius)) {
            // No drops: fire has none.
            level.m_46961_(pos, false);
        }
        for (Entity burning : findBurning(level, entity, radius)) {
            burning.m_7311_(0);
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /** 5 at level 1, 13 at level 5. */
    private static int radius(int spellLevel) {
        // Cube side 2 * radius + 1: 11 at level 1, or 1331 positions, and 27 at level 5, or 19683
        // positions checked per scan.
        return 3 + 2 * spellLevel;
    }

    /**
     * Walks every position in the cube inclusive on each axis and keeps each one whose block is a
     * BaseFireBlock; returns an empty list when there are none.
     */
    private static List<BlockPos> findFires(Level level, LivingEntity caster, int radius) {
        List<BlockPos> fires = new ArrayList<>();
        BlockPos center = caster.m_20183_();
        for (BlockPos pos : BlockPos.m_121990_(center.m_7918_(-radius, -radius, -radius), center.m_7918_(radius, radius, radius))) {
            if (level.m_8055_(pos).m_60734_() instanceof BaseFireBlock) {
                fires.add(pos.m_7949_());
            }
        }
        return fires;
    }

    /**
     * The search box starts from the caster's own bounding box, so the caster always lies inside
     * it and is kept whenever the filter accepts it.
     */
    private static List<Entity> findBurning(Level level, LivingEntity caster, int radius) {
        return level.m_6443_(Entity.class, caster.m_20191_().m_82400_(radius), e -> e.m_6084_() && e.m_6060_());
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Reports the same radius(spellLevel) that both scans use.
        return List.of(Component.m_237110_("spell.universal_spell.extinguish.radius", radius(spellLevel)));
    }
}
