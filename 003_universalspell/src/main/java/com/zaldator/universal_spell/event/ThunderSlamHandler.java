/*
 * Drives the thunder slam fall on the server, keyed by two entries in the entity's persistent
 * data. While the active flag is set and the entity is airborne, each tick adds downward speed,
 * marks the velocity for sync and clears fall distance. On the tick it lands,
 * ThunderSlamSpell.onLanding runs with the stored level, and both keys are removed, so the landing
 * fires once per activation.
 */
package com.zaldator.universal_spell.event;

import com.zaldator.universal_spell.common.spells.lightning.ThunderSlamSpell;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ThunderSlamHandler {

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Client levels return here, so velocity changes and the landing are decided only on the
        // server.
        if (entity.m_9236_().f_46443_)
            return;

        if (entity.getPersistentData().m_128471_("universal_spell:thunder_slam_active")) {
            if (entity.m_20096_()) {
                // 着陆

                // 从 NBT 读取施法时存入的等级
                int level = entity.getPersistentData().m_128451_("universal_spell:thunder_slam_level");

                // The level passed in is the value read just above; a missing key reads as 0.
                ThunderSlamSpell.onLanding(entity.m_9236_(), entity, level);

                // 清理标记
                entity.getPersistentData().m_128473_("universal_spell:thunder_slam_active");
                // Removing both keys after onLanding ends the slam; without this, onLanding would
                // run again on every grounded tick.
                entity.getPersistentData().m_128473_("universal_spell:thunder_slam_level");
            } else {
                // 下落中

                // 从 NBT 读取等级
                int level = entity.getPersistentData().m_128451_("universal_spell:thunder_slam_level");

                // The added downward speed grows with level: level 0 adds 0.1 per tick and level 2
                // adds 0.1 + 0.1 = 0.2. It stacks onto the current vertical velocity each tick, so
                // the fall keeps speeding up until landing.
                double accel = 0.1 + (level * 0.05);

                // 应用下砸速度
                entity.m_20334_(
                        entity.m_20184_().f_82479_,
                        entity.m_20184_().f_82480_ - accel, // 下坠加速
                        entity.m_20184_().f_82481_);

                // 强制同步速度
                entity.f_19864_ = true;

                // 坠落距离归零
                entity.m_183634_();
            }
        }
    }
}
