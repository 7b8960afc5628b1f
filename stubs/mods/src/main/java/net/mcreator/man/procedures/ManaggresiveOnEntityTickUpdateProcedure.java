// Stand-in for man's ManaggresiveOnEntityTickUpdateProcedure: the Man hunts the nearest player within 64 blocks.
package net.mcreator.man.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ManaggresiveOnEntityTickUpdateProcedure {
    private static final double HUNT_RANGE = 64.0D;

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (!(world instanceof Level level) || level.f_46443_ || !(entity instanceof Mob man)) return;
        Player prey = level.m_45930_(man, HUNT_RANGE);
        if (prey != null && prey.m_6084_() && man.m_5448_() != prey) man.m_6710_(prey);
    }
}
