// Stand-in for Mutant More's MutantHusk.
package com.alexander.mutantmore.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class MutantHusk extends Monster {
    public MutantHusk(EntityType<? extends MutantHusk> type, Level level) {
        super(type, level);
    }
}
