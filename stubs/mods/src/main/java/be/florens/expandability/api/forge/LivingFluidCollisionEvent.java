// Stand-in for Expandability's LivingFluidCollisionEvent: asks whether a living entity stands on the fluid under it.
// ALLOW makes the fluid hold it up; DEFAULT and DENY let it sink.
package be.florens.expandability.api.forge;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.HasResult;

@HasResult
public class LivingFluidCollisionEvent extends LivingEvent {
    private final BlockState fluidState;

    public LivingFluidCollisionEvent(LivingEntity entity, BlockState fluidState) {
        super(entity);
        this.fluidState = fluidState;
    }
}
