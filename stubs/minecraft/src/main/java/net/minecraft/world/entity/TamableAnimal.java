// Stand-in for Minecraft's TamableAnimal: an animal with an owner that can be told to sit.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private UUID ownerUUID;
    private boolean inSittingPose;
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    public UUID m_21805_() { return ownerUUID; }

    /** isInSittingPose() */
    public boolean m_21825_() { return inSittingPose; }

    /** isOrderedToSit() */
    public boolean m_21827_() { return orderedToSit; }
}
