// Stand-in for Cataclysm's Ignis_Entity: the Ignis that SummonedIgnis extends.
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Ignis_Entity extends Monster {
    public Ignis_Entity(EntityType<? extends Ignis_Entity> type, Level level) {
        super(type, level);
    }
}
