// Stand-in for Minecraft's FlyingPathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Same as ground navigation; door flags go unread.
 */
public class FlyingPathNavigation extends PathNavigation {
    private boolean canOpenDoors;
    private boolean canPassDoors;

    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    /** setCanOpenDoors(canOpenDoors) */
    public void m_26440_(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }

    /** setCanPassDoors(canPassDoors) */
    public void m_26443_(boolean canPassDoors) { this.canPassDoors = canPassDoors; }
}
