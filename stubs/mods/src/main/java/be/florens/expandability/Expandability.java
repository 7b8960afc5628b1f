// Stand-in for Expandability's mod class: each living tick over a fluid it asks LivingFluidCollisionEvent, and an
// ALLOW answer holds the entity up on the fluid's surface.
package be.florens.expandability;

import be.florens.expandability.api.forge.LivingFluidCollisionEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;

@Mod("expandability")
public class Expandability {
    public Expandability() {
        MinecraftForge.EVENT_BUS.addListener(Expandability::onLivingTick);
    }

    private static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_) return;
        BlockPos below = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.01, entity.m_20189_());
        BlockState fluid = entity.m_9236_().m_8055_(below);
        if (!fluid.m_60734_().isLiquid()) return;
        LivingFluidCollisionEvent ask = new LivingFluidCollisionEvent(entity, fluid);
        MinecraftForge.EVENT_BUS.post(ask);
        if (ask.getResult() == Event.Result.ALLOW) {
            entity.m_6034_(entity.m_20185_(), below.m_123342_() + 1, entity.m_20189_());
            entity.m_20334_(entity.m_20184_().f_82479_, 0, entity.m_20184_().f_82481_);
            entity.m_6853_(true);
            entity.m_183634_();
        }
    }
}
