// Stand-in for Meet Your Fight's SwampjawEntity: the swampjaw boss, a flying mob, which SummonedSwampjaw extends.
package lykrast.meetyourfight.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.level.Level;

public class SwampjawEntity extends FlyingMob {
    public SwampjawEntity(EntityType<? extends SwampjawEntity> type, Level level) {
        super(type, level);
    }
}
