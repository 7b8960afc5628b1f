// Stand-in for Cataclysm's Clawdian_Entity: the clawdian that SummonedClawdian extends.
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.AcropolisMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Clawdian_Entity extends Monster {
    public Clawdian_Entity(EntityType<? extends Clawdian_Entity> type, Level level) {
        super(type, level);
    }
}
