// Stand-in for Forge's LivingFallEvent: an entity lands after a fall; cancelling spares it the fall damage.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingFallEvent extends LivingEvent {
    private final float distance;

    public LivingFallEvent(LivingEntity entity, float distance) {
        super(entity);
        this.distance = distance;
    }

    public float getDistance() { return distance; }
}
