// Stand-in for Minecraft's WitherBoss (a boss the host can summon).
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class WitherBoss extends Monster {
    public WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_31501_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 300.0D).m_22268_(Attributes.f_22279_, 0.6D);
    }
}
