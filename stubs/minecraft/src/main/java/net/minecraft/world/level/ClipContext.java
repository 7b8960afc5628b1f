// Stand-in for Minecraft's ClipContext: a ray from one point to another.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    public enum Block { COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING }

    public enum Fluid { NONE, SOURCE_ONLY, ANY, WATER }

    private final Vec3 from;
    private final Vec3 to;
    private final Fluid fluid;

    /**
     * The block mode and entity are ignored; Minecraft uses them to pick shapes.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.fluid = fluid;
    }

    /** getFrom() */
    public Vec3 m_45702_() { return from; }

    /** getTo() */
    public Vec3 m_45693_() { return to; }

    public Fluid fluid() { return fluid; }
}
