// Stand-in for Mutant More's MutantShulker.
package com.alexander.mutantmore.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class MutantShulker extends Monster {
    public MutantShulker(EntityType<? extends MutantShulker> type, Level level) {
        super(type, level);
    }
}
