// Stand-in for Mutant More's MutantJungleZombie.
package com.alexander.mutantmore.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class MutantJungleZombie extends Monster {
    public MutantJungleZombie(EntityType<? extends MutantJungleZombie> type, Level level) {
        super(type, level);
    }
}
