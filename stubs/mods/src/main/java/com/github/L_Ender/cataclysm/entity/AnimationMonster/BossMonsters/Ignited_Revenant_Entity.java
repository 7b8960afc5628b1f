// Stand-in for Cataclysm's Ignited_Revenant_Entity: the ignited revenant that SummonedIgnitedRevenant extends.
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Ignited_Revenant_Entity extends Monster {
    public Ignited_Revenant_Entity(EntityType<? extends Ignited_Revenant_Entity> type, Level level) {
        super(type, level);
    }
}
