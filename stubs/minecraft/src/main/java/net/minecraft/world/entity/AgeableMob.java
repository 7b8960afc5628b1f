// Stand-in for Minecraft's AgeableMob: an age below 0 is a baby, counting up to 0; the age is saved as Age.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    protected int f_146731_;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    /** getAge() */
    public int m_146764_() { return f_146731_; }

    /** setAge(age) */
    public void m_146762_(int age) { this.f_146731_ = age; }

    /** addAdditionalSaveData(tag): the age too. */
    @Override
    protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", m_146764_());
    }

    /** readAdditionalSaveData(tag): the age too. */
    @Override
    protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {
        super.m_7378_(tag);
        m_146762_(tag.m_128451_("Age"));
    }

    /** tick(): a baby grows up one tick at a time; a parent waits until its age is back to 0. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_146731_ < 0) f_146731_++;
        else if (f_146731_ > 0) f_146731_--;
    }
}
