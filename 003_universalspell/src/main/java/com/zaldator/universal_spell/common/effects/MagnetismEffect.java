/*
 * Defines a beneficial mob effect whose m_6742_ returns at once when f_46443_ is true. Otherwise
 * it collects each ItemEntity and each ExperienceOrb passing m_6084_ in the holder's m_20191_ box,
 * grown by a radius that rises with the amplifier. It then calls m_6021_ on each of them with the
 * holder's m_20182_ coordinates. m_6584_ is true only when the duration is a multiple of 5.
 */
package com.zaldator.universal_spell.common.effects;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MagnetismEffect extends MobEffect {
    public MagnetismEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x7B2FBE);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;
        
        // Amplifier 0 gives 8 + 3 × 2 = 14, and each extra level adds 3, so amplifier 1 gives 17.
        double radius = 8.0 + (3.0 * (amplifier + 2));
        Vec3 center = entity.m_20182_();
        AABB box = entity.m_20191_().m_82400_(radius);
        
        // Pull items
        List<ItemEntity> items = entity.m_9236_().m_6443_(ItemEntity.class, box, e -> e.m_6084_());
        for (ItemEntity item : items) {
            item.m_6021_(center.f_82479_, center.f_82480_, center.f_82481_);
        }
        
        // Pull XP orbs
        List<ExperienceOrb> orbs = entity.m_9236_().m_6443_(ExperienceOrb.class, box, e -> e.m_6084_());
        for (ExperienceOrb orb : orbs) {
            orb.m_6021_(center.f_82479_, center.f_82480_, center.f_82481_);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration % 5 == 0;
    }
}
