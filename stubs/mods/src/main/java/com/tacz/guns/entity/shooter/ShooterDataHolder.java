// Stand-in for TACZ's ShooterDataHolder: the gun state of one shooter (last shot, reload, held gun).
package com.tacz.guns.entity.shooter;

import com.tacz.guns.api.entity.ReloadState;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ShooterDataHolder {
    private static final Map<LivingEntity, ShooterDataHolder> HOLDERS = new WeakHashMap<>();

    /** Time of the last shot in milliseconds, -1 before the first. */
    public long shootTimestamp = -1L;
    /** Time from which the next shot may go, set at each shot from its cooldown. */
    public long nextShootTimestamp = -1L;
    /** Time the running reload started, in wall-clock milliseconds. */
    public long reloadTimestamp = -1L;
    public ReloadState.StateType reloadStateType = ReloadState.StateType.NOT_RELOADING;
    public Supplier<ItemStack> currentGunItem;

    /** The data of a shooter, made when it first handles a gun; its gun is the one in its main hand. */
    public static synchronized ShooterDataHolder of(LivingEntity shooter) {
        return HOLDERS.computeIfAbsent(shooter, s -> {
            ShooterDataHolder data = new ShooterDataHolder();
            data.currentGunItem = s::m_21205_;
            return data;
        });
    }
}
