// Stand-in for Cataclysm's Ancient_Remnant_Entity: the ancient remnant that SummonedAncientRemnant extends.
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Ancient_Remnant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Ancient_Remnant_Entity extends Monster {
    public Ancient_Remnant_Entity(EntityType<? extends Ancient_Remnant_Entity> type, Level level) {
        super(type, level);
    }
}
