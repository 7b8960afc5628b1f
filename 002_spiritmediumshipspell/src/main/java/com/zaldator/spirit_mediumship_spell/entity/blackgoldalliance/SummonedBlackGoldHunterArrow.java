/*
 * Arrow from the Black Gold Alliance spectral arrow that rejects its owner, and anything the
 * owner's m_7307_ check accepts, as a target, and otherwise defers to the parent rule.
 */
package com.zaldator.spirit_mediumship_spell.entity.blackgoldalliance;

import com.jerotes.blackgoldalliance.entity.Shoot.Arrow.BlackGoldSpectralArrowEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * BlackGoldAlliance Hunter arrow but cannot hit the summoner / summoner's team.
 */
public class SummonedBlackGoldHunterArrow extends BlackGoldSpectralArrowEntity {
    public SummonedBlackGoldHunterArrow(Level level, LivingEntity shooter, ItemStack stack) {
        super(level, shooter, stack);
    }

    @Override
    protected boolean m_5603_(Entity target) {
        // Only a LivingEntity owner gets the extra check. With no owner, or a non-living one, the
        // parent's m_5603_ decides alone.
        Entity owner = this.m_19749_();
        if (owner instanceof LivingEntity le) {
            if (target == owner || le.m_7307_(target)) {
                return false;
            }
        }
        return super.m_5603_(target);
    }

}
