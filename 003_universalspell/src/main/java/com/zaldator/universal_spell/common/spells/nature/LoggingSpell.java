/*
 * Fells a tree as a long nature spell. findLog checks the start block by the logs tag before the
 * cast and again when it lands. connectedLogs then gathers blocks of that one block type by a
 * capped breadth-first search. onCast breaks each gathered block with drops, with the caster as
 * the breaker. The cap, 32 per level, also feeds the tooltip.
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

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Fells the looked-at tree: the log and every log of the same block connected to it (faces, edges
 * and corners), up to 32 * spellLevel blocks, are broken with their drops.
 */
@AutoSpellConfig
public class LoggingSpell extends AbstractSpell {
    /**
     * Returned by getSpellResource as this spell's registry id.
     */
    private final ResourceLocation spellId = new ResourceLocation("universal_spell", "logging");

    /**
     * The level cap of 5 limits a cast to 160 logs.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(10)
            .build();

    /**
     * Reach in blocks of the look ray from the eye.
     */
    private static final double RANGE = 16.0;

    /**
     * Every level costs 40 mana; castTime 20 is the length of the LONG cast.
     */
    public LoggingSpell() {
        this.manaCostPerLevel = 0;
        this.baseSpellPower = 0;
        this.spellPowerPerLevel = 0;
        this.castTime = 20;
        this.baseManaCost = 40;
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
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Refused with an action-bar message when the caster is not looking at a log.
        if (findLog(level, entity) != null) return true;
        if (entity instanceof Player player) {
            player.m_5661_(Component.m_237115_("spell.universal_spell.no_valid_target"), true);
        }
        return false;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Client copies of the level return here; the blocks are broken only on the server.
        if (level.f_46443_) return;

        // Looked up again: the caster may have turned away during the cast time.
        BlockPos start = findLog(level, entity);
        if (start == null) return;

        // Blocks break in search order, starting with the looked-at log. The true flag drops their
        // items, and the caster is passed as the breaker.
        for (BlockPos pos : connectedLogs(level, start, maxLogs(spellLevel))) {
            level.m_46953_(pos, true, entity);
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /** Breadth first from start, so the nearest logs are taken first when the cap is reached. */
    private static List<BlockPos> connectedLogs(Level level, BlockPos start, int max) {
        // Neighbours must be exactly this block, not just any log, so a birch log touching an oak
        // tree is left standing.
        Block log = level.m_8055_(start).m_60734_();
        List<BlockPos> found = new ArrayList<>();
        Set<BlockPos> seen = new HashSet<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        // The start is marked seen before the loop, so it is never queued a second time.
        seen.add(start);
        queue.add(start);
        // The cap is checked before each poll, so found never holds more than max: level 1 stops
        // at 32 even when more logs are queued.
        while (!queue.isEmpty() && found.size() < max) {
            BlockPos pos = queue.poll();
            found.add(pos);
            // Visits all 26 neighbours in a 3x3x3 cube; the centre itself is already in seen, so
            // it is skipped.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos next = pos.m_7918_(dx, dy, dz);
                        // seen.add runs first, so each position, log or not, has its state read at
                        // most once.
                        if (seen.add(next) && level.m_8055_(next).m_60713_(log)) {
                            queue.add(next);
                        }
                    }
                }
            }
        }
        // Logs still waiting in the queue when the cap is hit stay standing.
        return found;
    }

    /** The looked-at block within RANGE if it is in the minecraft:logs tag, or null. */
    @Nullable
    private static BlockPos findLog(Level level, LivingEntity caster) {
        // The ray runs from the eye along the look vector, scaled to RANGE, and ignores fluids.
        Vec3 eye = caster.m_146892_();
        Vec3 end = eye.m_82549_(caster.m_20154_().m_82490_(RANGE));
        BlockHitResult hit = level.m_45547_(
                new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, caster));
        if (hit.m_6662_() != HitResult.Type.BLOCK) return null;
        // Only the first block is checked against the tag; connectedLogs then matches by exact
        // block.
        return level.m_8055_(hit.m_82425_()).m_204336_(BlockTags.f_13106_) ? hit.m_82425_() : null;
    }

    /** 32 at level 1, 160 at level 5. */
    private static int maxLogs(int spellLevel) {
        // Linear in the level, and the same value the tooltip shows.
        return 32 * spellLevel;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The tooltip shows the cap, not how many logs a given tree has.
        return List.of(Component.m_237110_("spell.universal_spell.logging.max", maxLogs(spellLevel)));
    }
}
