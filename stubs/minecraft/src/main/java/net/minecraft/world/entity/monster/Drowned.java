// Stand-in for Minecraft's Drowned.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Drowned extends Zombie implements RangedAttackMob {
    public Drowned(EntityType<? extends Drowned> type, Level level) {
        super(type, level);
    }

    /** performRangedAttack(target, velocity): the drowned's own throw is in its summons. */
    @Override
    public void m_6504_(net.minecraft.world.entity.LivingEntity target, float velocity) {}
}
