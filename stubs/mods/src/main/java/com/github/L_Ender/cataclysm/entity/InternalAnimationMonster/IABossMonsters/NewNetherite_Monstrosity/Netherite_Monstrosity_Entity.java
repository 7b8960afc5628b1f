// Stand-in for Cataclysm's Netherite_Monstrosity_Entity: the netherite monstrosity that SummonedNetheriteMonstrosity extends; the summon damage handler tests for it.
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Netherite_Monstrosity_Entity extends Monster {
    public Netherite_Monstrosity_Entity(EntityType<? extends Netherite_Monstrosity_Entity> type, Level level) {
        super(type, level);
    }
}
