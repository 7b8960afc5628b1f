/*
 * Removes the shulkers tagged universal_spell:treasure_glow, which act as markers, in two ways. On
 * each server tick, a tagged shulker lowers its treasure_glow_t counter and is discarded once the
 * counter is no longer positive. When a player breaks a block, any tagged shulker found near the
 * player whose stored x, y, z equal the broken position is discarded at once.
 */
package com.zaldator.universal_spell.event;

import java.util.List;

import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TreasureGlowCleanup {
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Shulker shulker) {
            // Server Side
            if (event.getEntity().m_9236_().f_46443_)
                return;

            if (shulker.m_19880_().contains("universal_spell:treasure_glow")) {
                // A missing counter reads as 0, so a tagged shulker without one is discarded on
                // its first server tick. With t = 3, it writes 2, 1, 0 over three ticks and is
                // discarded on the fourth.
                int t = shulker.getPersistentData().m_128451_("universal_spell:treasure_glow_t");
                if (t > 0) {
                    shulker.getPersistentData().m_128405_("universal_spell:treasure_glow_t", t - 1);
                } else {
                    shulker.m_146870_();
                }
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(net.minecraftforge.event.level.BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // Guards the player reference before its level is read below.
        if (player == null)
            return;
        Level level = event.getPlayer().m_9236_();
        if (level.f_46443_)
            return;

        // Coordinates
        int bx = event.getPos().m_123341_();
        int by = event.getPos().m_123342_();
        int bz = event.getPos().m_123343_();

        // The player's bounding box is grown by 100 on each axis; a marker outside that box is not
        // found here and is left to its timer.
        List<Shulker> shulkers = level.m_45976_(Shulker.class,
                event.getPlayer().m_20191_().m_82400_(100.0D)); // Wide search

        for (Shulker s : shulkers) {
            if (s.m_19880_().contains("universal_spell:treasure_glow")) {
                int sx = s.getPersistentData().m_128451_("universal_spell:treasure_glow_x");
                int sy = s.getPersistentData().m_128451_("universal_spell:treasure_glow_y");
                int sz = s.getPersistentData().m_128451_("universal_spell:treasure_glow_z");

                // Missing coordinate keys read as 0, so a marker without them matches only a break
                // at 0, 0, 0.
                if (bx == sx && by == sy && bz == sz) {
                    s.m_146870_(); // Remove instantly
                }
            }
        }
    }
}
