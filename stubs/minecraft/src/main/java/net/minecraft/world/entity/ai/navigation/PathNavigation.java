// Stand-in for Minecraft's PathNavigation: no path finding, the mob is sent straight at its target through its move control.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    private Path path;
    private Entity targetEntity;
    private double x, y, z;
    private double speed;
    private boolean canFloat;

    protected PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /** moveTo(x, y, z, speed) */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        this.path = new Path(BlockPos.m_274561_(x, y, z));
        return true;
    }

    /** moveTo(entity, speed) */
    public boolean m_5624_(Entity entity, double speed) {
        m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
        this.targetEntity = entity;
        return true;
    }

    /** getPath() */
    public Path m_26570_() { return path; }

    /** isDone() */
    public boolean m_26571_() { return path == null; }

    /** isInProgress() */
    public boolean m_26572_() { return path != null; }

    /** stop() */
    public void m_26573_() { path = null; targetEntity = null; }

    public void stop() { m_26573_(); }

    /** setCanFloat(canFloat) */
    public void m_7008_(boolean canFloat) { this.canFloat = canFloat; }

    /** tick(): the move control is aimed at the target (a followed entity where it is now); near it the path ends. */
    public void m_7638_() {
        if (path == null) return;
        if (targetEntity != null) {
            x = targetEntity.m_20185_();
            y = targetEntity.m_20186_();
            z = targetEntity.m_20189_();
        }
        double dx = x - f_26494_.m_20185_(), dz = z - f_26494_.m_20189_();
        if (dx * dx + dz * dz < 0.25D) {
            m_26573_();
            return;
        }
        f_26494_.m_21566_().m_6849_(x, y, z, speed);
    }
}
