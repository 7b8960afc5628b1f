// Stand-in for Minecraft's ElderGuardian.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Declares no mining fatigue for nearby players, unlike Minecraft's elder guardian.
 */
public class ElderGuardian extends Guardian {
    public ElderGuardian(EntityType<? extends ElderGuardian> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_32471_() {
        return Guardian.m_32853_().m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22281_, 8.0D).m_22268_(Attributes.f_22276_, 80.0D);
    }
}
