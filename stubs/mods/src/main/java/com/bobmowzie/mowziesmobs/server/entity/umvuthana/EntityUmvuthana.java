// Stand-in for Mowzie's Mobs' EntityUmvuthana: the umvuthana that SummonedMMUmvuthana and SummonedUmvuthana extend.
package com.bobmowzie.mowziesmobs.server.entity.umvuthana;

import com.bobmowzie.mowziesmobs.server.entity.MowzieEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityUmvuthana extends MowzieEntity {
    public EntityUmvuthana(EntityType<? extends EntityUmvuthana> type, Level level) {
        super(type, level);
    }
}
