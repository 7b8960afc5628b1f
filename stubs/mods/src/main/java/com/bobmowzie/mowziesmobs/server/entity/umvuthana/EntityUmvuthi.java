// Stand-in for Mowzie's Mobs' EntityUmvuthi: the Umvuthi that SummonedUmvuthi extends.
package com.bobmowzie.mowziesmobs.server.entity.umvuthana;

import com.bobmowzie.mowziesmobs.server.entity.MowzieEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityUmvuthi extends MowzieEntity {
    public EntityUmvuthi(EntityType<? extends EntityUmvuthi> type, Level level) {
        super(type, level);
    }
}
