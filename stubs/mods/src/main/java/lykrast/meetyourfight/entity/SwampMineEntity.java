// Stand-in for Meet Your Fight's SwampMineEntity: the swampjaw's floating mine (SummonedSwampMine extends it).
package lykrast.meetyourfight.entity;

import lykrast.meetyourfight.config.MYFConfigValues;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SwampMineEntity extends Entity {
    public SwampMineEntity(EntityType<? extends SwampMineEntity> type, Level level) {
        super(type, level);
    }

    /** Hurts every living entity within twice the explosion strength, less with distance, and removes the mine. */
    protected void explode() {
        double radius = MYFConfigValues.SWAMPJAW_EXPLOSION * 2.0D;
        for (Entity entity : m_9236_().m_45933_(this, m_20191_().m_82400_(radius))) {
            if (entity instanceof LivingEntity living && living.m_6084_()) {
                double distance = Math.sqrt(living.m_20280_(this));
                if (distance <= radius) {
                    float damage = (float) (MYFConfigValues.SWAMPJAW_EXPLOSION * 4.0D * (1.0D - distance / radius));
                    living.m_6469_(m_9236_().m_269111_().m_269036_(this, this), damage);
                }
            }
        }
        m_146870_();
    }
}
