// Stand-in for TACZ's ModernKineticGunScriptAPI: what a gun's script sees and does while it shoots and reloads.
// The stand-in's guns run one plain script: a shot fires the chambered round and chambers the next one from
// the magazine; a reload ends when its elapsed time reaches the gun's reload time and fills the magazine.
package com.tacz.guns.item;

import com.tacz.guns.entity.EntityKineticBullet;
import com.tacz.guns.entity.shooter.ShooterDataHolder;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import com.tacz.guns.util.AttachmentDataUtils;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ModernKineticGunScriptAPI {
    private final LivingEntity shooter;
    private final ItemStack itemStack;
    private final ShooterDataHolder data;

    public ModernKineticGunScriptAPI(LivingEntity shooter, ItemStack itemStack, ShooterDataHolder data) {
        this.shooter = shooter;
        this.itemStack = itemStack;
        this.data = data;
    }

    private ModernKineticGunItem gun() { return (ModernKineticGunItem) itemStack.m_41720_(); }

    /** Whether a round is left in the magazine to be used. */
    public boolean hasAmmoToConsume() {
        return gun().getCurrentAmmoCount(itemStack) > 0;
    }

    /** The milliseconds between two shots as the script paces a held trigger. */
    public long getShootInterval() {
        return ModernKineticGunItem.gunData(itemStack).getShootInterval();
    }

    /** The milliseconds since the running reload started. */
    public long getReloadTime() {
        return System.currentTimeMillis() - data.reloadTimestamp;
    }

    /** Takes one round out of the magazine. */
    public void reduceAmmoOnce() {
        gun().setCurrentAmmoCount(itemStack, gun().getCurrentAmmoCount(itemStack) - 1);
    }

    /** Fires the chambered round at the target (none, or a dead one: into the air) and chambers the next one. */
    public EntityKineticBullet shootOnce(Entity target, boolean headShot) {
        GunData gunData = ModernKineticGunItem.gunData(itemStack);
        gun().setBulletInBarrel(itemStack, false);
        EntityKineticBullet bullet = new EntityKineticBullet(shooter.m_9236_(), shooter, itemStack, gunData);
        shooter.m_9236_().m_7967_(bullet);
        if (hasAmmoToConsume()) {
            reduceAmmoOnce();
            gun().setBulletInBarrel(itemStack, true);
        }
        if (target instanceof LivingEntity living && living.m_6084_()) bullet.onHitEntity(living, headShot);
        else bullet.m_146870_();
        return bullet;
    }

    /** Fills the magazine; with an empty chamber, one round of it is chambered. */
    public void finishReload() {
        int capacity = AttachmentDataUtils.getAmmoCountWithAttachment(itemStack, ModernKineticGunItem.gunData(itemStack));
        boolean chambered = gun().hasBulletInBarrel(itemStack);
        gun().setCurrentAmmoCount(itemStack, chambered ? capacity : capacity - 1);
        gun().setBulletInBarrel(itemStack, true);
    }
}
