// Stand-in for Cataclysm's Amethyst_Crab_Entity: the amethyst crab that SummonedAmethystCrab extends.
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Amethyst_Crab_Entity extends Monster {
    public Amethyst_Crab_Entity(EntityType<? extends Amethyst_Crab_Entity> type, Level level) {
        super(type, level);
    }
}
