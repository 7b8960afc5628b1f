// Stand-in for Minecraft's Snowball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Snowball extends ThrowableItemProjectile {
    public Snowball(EntityType<? extends Snowball> type, Level level) {
        super(type, level);
    }

    public Snowball(Level level, net.minecraft.world.entity.LivingEntity shooter) {
        super(EntityType.f_20477_, shooter, level);
    }
}
