// Stand-in for Meet Your Fight's FortunaBombEntity: a bomb thrown in an arc to a landing point that blows up a few ticks later (SummonedFortunaBomb extends it).
package lykrast.meetyourfight.entity;

import lykrast.meetyourfight.registry.ModEntities;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FortunaBombEntity extends Entity {
    private static final double RADIUS = 2.5D;
    private static final float DAMAGE = 8.0F;
    private static final double ARC_HEIGHT = 3.0D;

    @Nullable private LivingEntity thrower;
    private Vec3 start = Vec3.f_82478_;
    private Vec3 land = Vec3.f_82478_;
    private int time;
    private int duration;
    private int age;

    public FortunaBombEntity(EntityType<? extends FortunaBombEntity> type, Level level) {
        super(type, level);
    }

    public FortunaBombEntity(Level level, double x, double y, double z, LivingEntity thrower) {
        this(ModEntities.FORTUNA_BOMB.get(), level);
        this.thrower = thrower;
        m_6034_(x, y, z);
    }

    /** Flies from where it is to (x, y, z) in duration ticks and explodes after time ticks. */
    public void setup(int time, int duration, double x, double y, double z) {
        this.time = time;
        this.duration = Math.max(1, duration);
        this.start = m_20182_();
        this.land = new Vec3(x, y, z);
        this.age = 0;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) return;
        age++;
        if (age <= duration) {
            double t = (double) age / duration;
            Vec3 at = start.m_82549_(land.m_82546_(start).m_82490_(t)).m_82520_(0.0D, 4.0D * ARC_HEIGHT * t * (1.0D - t), 0.0D);
            m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        }
        if (age >= time) explode();
    }

    /** Hurts every living entity within the radius except the thrower and its allies. */
    private void explode() {
        for (Entity entity : m_9236_().m_45933_(this, m_20191_().m_82400_(RADIUS))) {
            if (!(entity instanceof LivingEntity living) || !living.m_6084_() || living == thrower) continue;
            if (thrower != null && thrower.m_7307_(living)) continue;
            if (living.m_20280_(this) <= RADIUS * RADIUS) {
                living.m_6469_(m_9236_().m_269111_().m_269036_(this, thrower != null ? thrower : this), DAMAGE);
            }
        }
        m_146870_();
    }
}
