// Stand-in for Goety Awaken's DeathFire: a fire projectile its caster leaves behind.
package com.k1sak1.goetyawaken.common.entities.projectiles;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class DeathFire extends Projectile {
    public DeathFire(EntityType<? extends DeathFire> type, Level level) {
        super(type, level);
    }

    public net.minecraft.world.entity.Entity getOwner() { return m_19749_(); }
}
