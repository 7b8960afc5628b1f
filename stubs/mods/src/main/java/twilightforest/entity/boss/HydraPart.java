// Stand-in for Twilight Forest's HydraPart: a head or neck part of the hydra; the damage handler asks it for its hydra.
package twilightforest.entity.boss;

import net.minecraft.world.entity.Entity;

public class HydraPart extends Entity {
    private final Hydra parent;

    public HydraPart(Hydra parent) {
        super(parent.m_6095_(), parent.m_9236_());
        this.parent = parent;
    }

    public Hydra getParent() {
        return parent;
    }
}
