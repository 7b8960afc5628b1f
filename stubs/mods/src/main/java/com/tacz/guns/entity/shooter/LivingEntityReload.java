// Stand-in for TACZ's LivingEntityReload: a reload started now runs on wall-clock time and is ticked each game
// tick; the gun's script ends it once its elapsed reload time reaches the gun's reload time.
package com.tacz.guns.entity.shooter;

import com.tacz.guns.api.entity.ReloadState;
import com.tacz.guns.item.ModernKineticGunItem;
import com.tacz.guns.item.ModernKineticGunScriptAPI;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import com.tacz.guns.util.AttachmentDataUtils;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LivingEntityReload {
    private final LivingEntity shooter;
    private final ShooterDataHolder data;

    public LivingEntityReload(LivingEntity shooter, ShooterDataHolder data) {
        this.shooter = shooter;
        this.data = data;
    }

    /** Starts a reload of the held gun unless its magazine is full and a round is chambered. */
    public boolean reload() {
        ItemStack gun = data.currentGunItem.get();
        GunData gunData = ModernKineticGunItem.gunData(gun);
        if (gunData == null || data.reloadStateType.isReloading()) return false;
        ModernKineticGunItem item = (ModernKineticGunItem) gun.m_41720_();
        if (item.hasBulletInBarrel(gun) && item.getCurrentAmmoCount(gun) >= AttachmentDataUtils.getAmmoCountWithAttachment(gun, gunData)) return false;
        data.reloadStateType = ReloadState.StateType.RELOADING;
        data.reloadTimestamp = System.currentTimeMillis();
        return true;
    }

    /** One tick of the reload: the state with the milliseconds left, or the end of the reload. */
    public ReloadState tickReloadState() {
        ItemStack gun = data.currentGunItem.get();
        GunData gunData = ModernKineticGunItem.gunData(gun);
        if (!data.reloadStateType.isReloading() || gunData == null) {
            data.reloadStateType = ReloadState.StateType.NOT_RELOADING;
            return new ReloadState(ReloadState.StateType.NOT_RELOADING, -1L);
        }
        ModernKineticGunScriptAPI api = new ModernKineticGunScriptAPI(shooter, gun, data);
        if (api.getReloadTime() >= gunData.getReloadTime()) {
            api.finishReload();
            data.reloadStateType = ReloadState.StateType.NOT_RELOADING;
            return new ReloadState(ReloadState.StateType.NOT_RELOADING, 0L);
        }
        return new ReloadState(ReloadState.StateType.RELOADING, gunData.getReloadTime() - (System.currentTimeMillis() - data.reloadTimestamp));
    }
}
