// Stand-in for aquamirae's CaptainCornelia.
package dev.obscuria.aquamirae.common.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Adds none of the mod's own goals.
 */
public class CaptainCornelia extends Monster {
    public CaptainCornelia(EntityType<? extends CaptainCornelia> type, Level level) {
        super(type, level);
    }
}
