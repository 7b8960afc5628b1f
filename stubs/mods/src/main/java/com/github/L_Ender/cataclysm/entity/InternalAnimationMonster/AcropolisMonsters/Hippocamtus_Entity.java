// Stand-in for Cataclysm's Hippocamtus_Entity: the hippocamtus that SummonedHippocamtus extends.
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.AcropolisMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * A bare Monster, without the mod's own AI or attacks.
 */
public class Hippocamtus_Entity extends Monster {
    public Hippocamtus_Entity(EntityType<? extends Hippocamtus_Entity> type, Level level) {
        super(type, level);
    }
}
