// Stand-in for Mojang's Axis: rotations about a unit axis.
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@FunctionalInterface
public interface Axis {
    /** XP */
    Axis f_252529_ = radians -> new Quaternionf().rotationX(radians);
    /** YP */
    Axis f_252436_ = radians -> new Quaternionf().rotationY(radians);

    /** rotation(radians) */
    Quaternionf m_252961_(float radians);

    /** rotationDegrees(degrees) */
    default Quaternionf m_252977_(float degrees) { return m_252961_((float) Math.toRadians(degrees)); }
}
