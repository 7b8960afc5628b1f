// Stand-in for Minecraft's HitResult: what a ray met.
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type { MISS, BLOCK, ENTITY }

    protected final Vec3 f_82445_;

    protected HitResult(Vec3 location) {
        this.f_82445_ = location;
    }

    /** getType() */
    public abstract Type m_6662_();

    /** getLocation() */
    public Vec3 m_82450_() { return f_82445_; }
}
