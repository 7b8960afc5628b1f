// Stand-in for Alex's Caves' WatcherEntity: the watcher that SummonedWatcher extends.
package com.github.alexmodguy.alexscaves.server.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class WatcherEntity extends Monster {
    public WatcherEntity(EntityType<? extends WatcherEntity> type, Level level) {
        super(type, level);
    }
}
