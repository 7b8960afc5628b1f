// Stand-in for Cataclysm's Kobolediator_Entity: the kobolediator that SummonedKobolediator extends.
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Kobolediator_Entity extends Monster {
    public Kobolediator_Entity(EntityType<? extends Kobolediator_Entity> type, Level level) {
        super(type, level);
    }
}
