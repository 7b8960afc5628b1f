/*
 * Adjusts a TACZ bullet right after it is built from a gun stack. The Heavy Caliber level adds to
 * its spread, and Semi Rifle Cannonade and Primed Shred add to its penetration and punch-through.
 * Each value is added on top of what the constructor already set.
 */
package com.veldevio.mixin;

import com.tacz.guns.entity.EntityKineticBullet;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import com.veldevio.VeldeVioMod;
import com.veldevio.enchantment.HeavyCaliberEnchantment;
import com.veldevio.enchantment.PrimedShredEnchantment;
import com.veldevio.enchantment.SemiRifleCannonadeEnchantment;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** A bullet fired from an enchanted gun: Heavy Caliber widens its spread, Semi Rifle Cannonade and Primed Shred let it go through more. */
@Mixin(value = EntityKineticBullet.class, remap = false)
public abstract class EntityKineticBulletMixin {
    /**
     * Matches only the four-argument constructor and runs at its return, so the fields already
     * hold TACZ's values before the additions.
     */
    @Inject(method = "<init>(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;Lcom/tacz/guns/resource/pojo/data/gun/GunData;)V", at = @At("RETURN"))
    private void veldevio$bulletStats(Level level, LivingEntity shooter, ItemStack gun, GunData gunData, CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not a subtype of
        // EntityKineticBullet at compile time, though it is one at run time.
        EntityKineticBullet bullet = (EntityKineticBullet) (Object) this;
        int heavy = EnchantmentHelper.m_44843_(VeldeVioMod.HEAVY_CALIBER.get(), gun);
        int semi = EnchantmentHelper.m_44843_(VeldeVioMod.SEMI_RIFLE_CANNONADE.get(), gun);
        int shred = EnchantmentHelper.m_44843_(VeldeVioMod.PRIMED_SHRED.get(), gun);
        bullet.spread += HeavyCaliberEnchantment.getAccuracyPenalty(heavy);
        // The test with Semi Rifle Cannonade 5 and Primed Shred 10 expects 1.5 + 2.2 for both
        // penetration and punch-through, and a spread of 0.1 with Heavy Caliber 1.
        bullet.penetration += SemiRifleCannonadeEnchantment.getPenetrationBonus(semi) + PrimedShredEnchantment.getRawPenetration(shred);
        bullet.punchThrough += SemiRifleCannonadeEnchantment.getProjectilePunchThroughMeters(semi) + PrimedShredEnchantment.getProjectilePunchThroughMeters(shred);
    }
}
