/*
 * throwAt turns the m_20270_ value to the target into a flight duration. It then gives the
 * parent's setup that duration, a total time 6 longer, and the landing point.
 */
package com.zaldator.spirit_mediumship_spell.entity.meetyourfight;

import lykrast.meetyourfight.entity.FortunaBombEntity;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Reuses Meet Your Fight Fortuna bomb physics; can be thrown at a chosen
 * target.
 */
public class SummonedFortunaBomb extends FortunaBombEntity {
    public SummonedFortunaBomb(EntityType type, Level world) {
        super(type, world);
    }

    public SummonedFortunaBomb(Level world, double x, double y, double z, LivingEntity thrower) {
        super(world, x, y, z, thrower);
    }

    public void throwAt(LivingEntity target, double speedFactor) {
        double distance = m_20270_(target);
        // The value is truncated and then passed through Mth.m_14045_ with bounds 8 and 100. A
        // value of 10 with a speedFactor of 1.5 gives 30, so time is 36. A value of 1 gives 2,
        // which is raised to 8.
        int duration = Mth.m_14045_((int) (distance * 2 * speedFactor), 8, 100);
        int time = duration + 6;
        // The landing point is read once at throw time, 0.1 above the target's position. Later
        // movement of the target is not followed.
        Vec3 land = target.m_20182_();
        setup(time, duration, land.f_82479_, land.f_82480_ + 0.1, land.f_82481_);
    }
}
