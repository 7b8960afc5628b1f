// Stand-in for abyssal_corrupter's EchoingPulseDomain: the titan raises walls of stone that close the arena around it.
package com.eddy1.tidesourcer.entity.ai.module.epic;

import com.eddy1.tidesourcer.entity.custom.TideSourcerEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;

public class EchoingPulseDomain {
    private static final int ARENA_RADIUS = 12;

    /** A square ring of stone, 12 blocks out from the titan, one block high per attack type (phase). */
    public static void raiseArenaWalls(TideSourcerEntity boss, ServerLevel level, int attackType) {
        BlockPos center = boss.m_20183_();
        for (int d = -ARENA_RADIUS; d <= ARENA_RADIUS; d++) {
            for (int h = 0; h < attackType; h++) {
                level.m_46597_(center.m_7918_(d, h, -ARENA_RADIUS), Blocks.STONE.m_49966_());
                level.m_46597_(center.m_7918_(d, h, ARENA_RADIUS), Blocks.STONE.m_49966_());
                level.m_46597_(center.m_7918_(-ARENA_RADIUS, h, d), Blocks.STONE.m_49966_());
                level.m_46597_(center.m_7918_(ARENA_RADIUS, h, d), Blocks.STONE.m_49966_());
            }
        }
    }
}
