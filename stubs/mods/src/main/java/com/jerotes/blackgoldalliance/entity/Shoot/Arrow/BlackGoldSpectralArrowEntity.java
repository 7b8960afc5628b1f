// Stand-in for Black Gold Alliance's BlackGoldSpectralArrowEntity: the spectral arrow its hunters shoot.
package com.jerotes.blackgoldalliance.entity.Shoot.Arrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlackGoldSpectralArrowEntity extends AbstractArrow {
    public BlackGoldSpectralArrowEntity(Level level, LivingEntity shooter, ItemStack stack) {
        super(EntityType.f_20548_, shooter, level);
    }
}
