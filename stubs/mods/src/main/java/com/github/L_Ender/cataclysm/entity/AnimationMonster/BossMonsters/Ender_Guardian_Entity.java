// Stand-in for Cataclysm's Ender_Guardian_Entity: the ender guardian that SummonedEnderGuardian extends.
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Ender_Guardian_Entity extends Monster {
    public Ender_Guardian_Entity(EntityType<? extends Ender_Guardian_Entity> type, Level level) {
        super(type, level);
    }
}
