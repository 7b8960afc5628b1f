// Stand-in for Cataclysm's Aptrgangr_Entity: the aptrgangr that SummonedAptrgangr extends.
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.Draugar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Aptrgangr_Entity extends Monster {
    public Aptrgangr_Entity(EntityType<? extends Aptrgangr_Entity> type, Level level) {
        super(type, level);
    }
}
