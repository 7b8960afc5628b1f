// Stand-in for Mutant More's MutantHoglin.
package com.alexander.mutantmore.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class MutantHoglin extends Monster {
    public MutantHoglin(EntityType<? extends MutantHoglin> type, Level level) {
        super(type, level);
    }
}
