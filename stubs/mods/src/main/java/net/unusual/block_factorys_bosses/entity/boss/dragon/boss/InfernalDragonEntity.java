// Stand-in for block_factorys_bosses' InfernalDragonEntity: a dragon that breathes fire at what is before it.
package net.unusual.block_factorys_bosses.entity.boss.dragon.boss;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class InfernalDragonEntity extends Monster {
    private static final double BREATH_RANGE = 8.0D;
    private static final int BREATH_INTERVAL = 40;
    private int breathTicks;

    public InfernalDragonEntity(EntityType<? extends InfernalDragonEntity> type, Level level) {
        super(type, level);
    }

    /** tick(): breathes fire every two seconds while its target is within reach. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        LivingEntity target = m_5448_();
        if (m_9236_().f_46443_ || target == null || !target.m_6084_() || m_20280_(target) > BREATH_RANGE * BREATH_RANGE) {
            breathTicks = 0;
            return;
        }
        if (++breathTicks >= BREATH_INTERVAL) {
            breathTicks = 0;
            spawnFireBreath();
        }
    }

    /**
     * Burns what lives in the cone before the dragon: a mob takes 4 and burns 250 ticks, a player 4
     * and 250 ticks, or 3 and 100 ticks while sprinting. Spectators are spared.
     */
    public void spawnFireBreath() {
        Vec3 look = m_20154_();
        AABB reach = m_20191_().m_82400_(BREATH_RANGE);
        Predicate<Entity> alive = e -> e != this && e.m_6084_();
        Predicate<Entity> inBreath = alive.and(e -> inBreathCone(look, e));
        List<LivingEntity> mobs = m_9236_().m_6443_(LivingEntity.class, reach, e -> !(e instanceof Player) && inBreath.test(e));
        mobs.forEach(mob -> {
            mob.m_6469_(m_9236_().m_269111_().m_269333_(this), 4.0F);
            mob.m_7311_(250);
        });
        List<Player> players = m_9236_().m_6443_(Player.class, reach, p -> !p.m_5833_() && inBreath.test(p));
        players.forEach(player -> {
            int ticks = player.m_20142_() ? 100 : 250;
            float damage = player.m_20142_() ? 3.0F : 4.0F;
            player.m_6469_(m_9236_().m_269111_().m_269333_(this), damage);
            player.m_7311_(ticks);
        });
    }

    /** True when the entity stands within 60 degrees of where the dragon looks. */
    private boolean inBreathCone(Vec3 look, Entity e) {
        double dx = e.m_20185_() - m_20185_();
        double dy = e.m_20186_() - m_20186_();
        double dz = e.m_20189_() - m_20189_();
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        return length < 1.0E-3D || (dx * look.f_82479_ + dy * look.f_82480_ + dz * look.f_82481_) / length >= 0.5D;
    }
}
