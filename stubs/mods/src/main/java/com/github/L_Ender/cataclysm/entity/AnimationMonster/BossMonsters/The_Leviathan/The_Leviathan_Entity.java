// Stand-in for Cataclysm's The_Leviathan_Entity: the leviathan that SummonedLeviathan extends.
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * A bare Monster, without the mod's own AI or attacks.
 */
public class The_Leviathan_Entity extends Monster {
    public The_Leviathan_Entity(EntityType<? extends The_Leviathan_Entity> type, Level level) {
        super(type, level);
    }
}
