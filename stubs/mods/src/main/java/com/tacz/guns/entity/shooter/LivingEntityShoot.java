// Stand-in for TACZ's LivingEntityShoot: the server side of a shot. A shot at a timestamp (milliseconds) goes
// if the gun is held, not reloading, has a chambered round and its cooldown is over; the shot sets the next
// cooldown from the gun data.
package com.tacz.guns.entity.shooter;

import com.tacz.guns.entity.EntityKineticBullet;
import com.tacz.guns.item.ModernKineticGunItem;
import com.tacz.guns.item.ModernKineticGunScriptAPI;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LivingEntityShoot {
    public enum Result { SUCCESS, NOT_GUN, IS_RELOADING, COOL_DOWN, NO_AMMO }

    private final LivingEntity shooter;
    private final ShooterDataHolder data;
    /** The bullet of the last shot that went. */
    public EntityKineticBullet bullet;

    public LivingEntityShoot(LivingEntity shooter, ShooterDataHolder data) {
        this.shooter = shooter;
        this.data = data;
    }

    /** The cooldown at the timestamp: the gun's shot interval less the time since the last shot. */
    public long getShootCoolDown(long timestamp) {
        GunData gunData = ModernKineticGunItem.gunData(data.currentGunItem.get());
        if (gunData == null || data.shootTimestamp < 0) return 0;
        return Math.max(0L, gunData.getShootInterval() - (timestamp - data.shootTimestamp));
    }

    public Result shoot(long timestamp, Entity target, boolean headShot) {
        ItemStack gun = data.currentGunItem.get();
        if (ModernKineticGunItem.gunData(gun) == null) return Result.NOT_GUN;
        if (data.reloadStateType.isReloading()) return Result.IS_RELOADING;
        if (timestamp < data.nextShootTimestamp) return Result.COOL_DOWN;
        if (!((ModernKineticGunItem) gun.m_41720_()).hasBulletInBarrel(gun)) return Result.NO_AMMO;
        ModernKineticGunScriptAPI api = new ModernKineticGunScriptAPI(shooter, gun, data);
        bullet = api.shootOnce(target, headShot);
        data.shootTimestamp = timestamp;
        data.nextShootTimestamp = timestamp + getShootCoolDown(timestamp);
        return Result.SUCCESS;
    }
}
