// Stand-in for Minecraft's Ghast.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Declares no fireball attack, unlike Minecraft's ghast, which shoots at its target.
 */
public class Ghast extends FlyingMob implements Enemy {
    public Ghast(EntityType<? extends Ghast> type, Level level) {
        super(type, level);
    }

    /** createAttributes() */
    public static AttributeSupplier.Builder m_32752_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22277_, 100.0D);
    }
}
