// Stand-in for Cataclysm's Maledictus_Entity: the Maledictus that SummonedMaledictus extends.
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Maledictus;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * A bare Monster, without the mod's own AI or attacks.
 */
public class Maledictus_Entity extends Monster {
    public Maledictus_Entity(EntityType<? extends Maledictus_Entity> type, Level level) {
        super(type, level);
    }
}
