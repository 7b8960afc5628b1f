// Stand-in for pale_monarch's NewPaleMonarchEntity: while it has a target, it throws a shard at it every two seconds.
package net.mcreator.palemonarch.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class NewPaleMonarchEntity extends Monster {
    private static final int SHARD_INTERVAL = 40;
    private int shardTicks;

    public NewPaleMonarchEntity(EntityType<? extends NewPaleMonarchEntity> type, Level level) {
        super(type, level);
    }

    /** tick() */
    @Override
    public void m_8119_() {
        super.m_8119_();
        LivingEntity target = m_5448_();
        if (m_9236_().f_46443_ || target == null || !target.m_6084_()) {
            shardTicks = 0;
            return;
        }
        if (++shardTicks < SHARD_INTERVAL) return;
        shardTicks = 0;
        ShardEntity shard = new ShardEntity(this, m_9236_());
        Vec3 aim = target.m_146892_().m_82546_(shard.m_20182_());
        shard.m_6686_(aim.f_82479_, aim.f_82480_, aim.f_82481_, 1.6F, 0.0F);
        m_9236_().m_7967_(shard);
    }
}
