// Stand-in for Mowzie's Mobs' EntityWroughtnaut: the armoured knight that only a hit on its back hurts.
package com.bobmowzie.mowziesmobs.server.entity.wroughtnaut;

import com.bobmowzie.mowziesmobs.server.entity.MowzieLLibraryEntity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityWroughtnaut extends MowzieLLibraryEntity {
    public EntityWroughtnaut(EntityType<? extends EntityWroughtnaut> type, Level level) {
        super(type, level);
    }

    /** hurt(source, amount): a hit from an attacker in front of it lands on the armour and is blocked. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        Entity attacker = source.m_7639_();
        if (attacker != null) {
            Vec3 look = m_20154_();
            double dx = attacker.m_20185_() - m_20185_();
            double dz = attacker.m_20189_() - m_20189_();
            if (look.f_82479_ * dx + look.f_82481_ * dz > 0.0D) return false;
        }
        return super.m_6469_(source, amount);
    }
}
