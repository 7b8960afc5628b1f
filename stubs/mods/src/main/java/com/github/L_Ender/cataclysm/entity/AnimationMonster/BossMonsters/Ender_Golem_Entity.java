// Stand-in for Cataclysm's Ender_Golem_Entity: the ender golem that SummonedEnderGolem extends.
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Ender_Golem_Entity extends Monster {
    public Ender_Golem_Entity(EntityType<? extends Ender_Golem_Entity> type, Level level) {
        super(type, level);
    }
}
