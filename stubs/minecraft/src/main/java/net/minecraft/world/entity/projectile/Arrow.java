// Stand-in for Minecraft's Arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Lacks the potion effects Minecraft's Arrow carries.
 */
public class Arrow extends AbstractArrow {
    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    public Arrow(Level level, net.minecraft.world.entity.LivingEntity shooter) {
        super(EntityType.f_20548_, shooter, level);
    }
}
