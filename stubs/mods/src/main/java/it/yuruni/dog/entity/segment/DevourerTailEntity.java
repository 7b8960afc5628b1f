// Stand-in for the Dog mod's DevourerTailEntity: the last body link of the Devourer (SummonedDogDevourerTail extends it).
package it.yuruni.dog.entity.segment;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DevourerTailEntity extends DevourerSegmentEntity {
    public DevourerTailEntity(EntityType<? extends DevourerTailEntity> type, Level level) {
        super(type, level);
    }
}
