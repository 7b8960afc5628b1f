// Stand-in for Minecraft's BlockGetter: reads blocks and block entities, and traces rays through them.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
    /** getBlockState(pos) */
    BlockState m_8055_(BlockPos pos);

    /** getBlockEntity(pos) */
    BlockEntity m_7702_(BlockPos pos);

    /** clip(context): the first block the ray meets (air, and fluids unless asked, let it through). */
    default BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_(), to = context.m_45693_();
        Vec3 d = to.m_82546_(from);
        double length = d.m_82553_();
        int steps = Math.max(1, (int) Math.ceil(length * 16));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
            if (pos.equals(last)) continue;
            last = pos;
            BlockState state = m_8055_(pos);
            if (state.m_60795_() || (state.m_60734_().isLiquid() && context.fluid() == ClipContext.Fluid.NONE)) continue;
            Vec3 hit = new AABB(pos).m_82371_(from, to).orElse(p);
            return new BlockHitResult(hit, face(pos, hit), pos, false);
        }
        return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    /** The face of a block nearest to a point on it. */
    private static Direction face(BlockPos pos, Vec3 hit) {
        double[] dist = {
                hit.f_82480_ - pos.m_123342_(), pos.m_123342_() + 1 - hit.f_82480_,
                hit.f_82481_ - pos.m_123343_(), pos.m_123343_() + 1 - hit.f_82481_,
                hit.f_82479_ - pos.m_123341_(), pos.m_123341_() + 1 - hit.f_82479_};
        int best = 0;
        for (int i = 1; i < 6; i++) if (dist[i] < dist[best]) best = i;
        return Direction.values()[best];
    }
}
