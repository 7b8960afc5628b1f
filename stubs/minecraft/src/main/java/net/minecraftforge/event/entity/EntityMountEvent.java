// Stand-in for Forge's EntityMountEvent: an entity starts or stops riding another; cancelling stops the change.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityMountEvent extends EntityEvent {
    private final Entity mounting;
    private final Entity beingMounted;
    private final boolean isMounting;

    /**
     * The level argument is dropped in this stub; Forge keeps it for getLevel.
     */
    public EntityMountEvent(Entity mounting, Entity beingMounted, Level level, boolean isMounting) {
        super(mounting);
        this.mounting = mounting;
        this.beingMounted = beingMounted;
        this.isMounting = isMounting;
    }

    public boolean isMounting() { return isMounting; }

    public Entity getEntityMounting() { return mounting; }

    public Entity getEntityBeingMounted() { return beingMounted; }
}
