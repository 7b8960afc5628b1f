// Stand-in for abyssal_corrupter's AbyssalTrench: the titan pulls all that lives around it toward itself.
package com.eddy1.tidesourcer.entity.ai.module.terrain;

import com.eddy1.tidesourcer.entity.custom.TideSourcerEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class AbyssalTrench {
    private static final double PULL_RADIUS = 16.0D;
    private static final double PULL_SPEED = 0.8D;

    /** Every living thing within 16 blocks but the titan gets a pull of 0.8 toward it. */
    public static void pullLivingEntities(TideSourcerEntity boss, ServerLevel level) {
        for (LivingEntity pulled : level.m_6443_(LivingEntity.class, boss.m_20191_().m_82400_(PULL_RADIUS), other -> other != boss && other.m_6084_())) {
            Vec3 toward = boss.m_20182_().m_82546_(pulled.m_20182_());
            if (toward.m_82556_() > 1.0E-4D) pulled.m_20256_(toward.m_82541_().m_82490_(PULL_SPEED));
        }
    }
}
