// Stand-in for abyssal_corrupter's CoralTomb: the titan's sonic nova strikes and throws back all that lives around it.
package com.eddy1.tidesourcer.entity.ai.module.terrain;

import com.eddy1.tidesourcer.entity.custom.TideSourcerEntity;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class CoralTomb {
    private static final double NOVA_RADIUS = 10.0D;
    private static final float NOVA_DAMAGE = 6.0F;
    private static final double KNOCKBACK = 1.5D;

    /** Every living thing within 10 blocks but the titan takes 6 magic damage per phase and is thrown away from it. */
    public static void emitSonicNova(TideSourcerEntity boss, ServerLevel level, int phase) {
        List<LivingEntity> struck = level.m_6443_(LivingEntity.class, boss.m_20191_().m_82400_(NOVA_RADIUS), other -> other != boss && other.m_6084_());
        for (LivingEntity t : struck) {
            t.m_6469_(level.m_269111_().m_269425_(), NOVA_DAMAGE * phase);
            Vec3 away = t.m_20182_().m_82546_(boss.m_20182_());
            Vec3 push = away.m_82556_() < 1.0E-4D ? Vec3.f_82478_ : away.m_82541_().m_82490_(KNOCKBACK);
            t.m_20334_(push.f_82479_, 0.5D, push.f_82481_);
        }
    }
}
