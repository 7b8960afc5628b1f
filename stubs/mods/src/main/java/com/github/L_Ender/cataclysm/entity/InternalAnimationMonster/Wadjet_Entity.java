// Stand-in for Cataclysm's Wadjet_Entity: the wadjet that SummonedWadjet extends.
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Wadjet_Entity extends Monster {
    public Wadjet_Entity(EntityType<? extends Wadjet_Entity> type, Level level) {
        super(type, level);
    }
}
