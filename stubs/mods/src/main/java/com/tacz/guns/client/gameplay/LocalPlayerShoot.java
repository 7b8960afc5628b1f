// Stand-in for TACZ's LocalPlayerShoot: the shooting client's own cooldown check before it asks the server.
package com.tacz.guns.client.gameplay;

import com.tacz.guns.item.ModernKineticGunItem;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.player.Player;

public class LocalPlayerShoot {
    private static final Map<Player, LocalPlayerShoot> CLIENTS = new WeakHashMap<>();

    private final Player player;
    private long shootTimestamp = -1L;
    /** Time from which the client lets the next shot go. */
    public long nextShootTimestamp = -1L;

    public LocalPlayerShoot(Player player) {
        this.player = player;
    }

    public static synchronized LocalPlayerShoot of(Player player) {
        return CLIENTS.computeIfAbsent(player, LocalPlayerShoot::new);
    }

    /** The client's cooldown at the timestamp: the gun's shot interval less the time since its last shot. */
    public long getCoolDown(long timestamp) {
        GunData gunData = ModernKineticGunItem.gunData(player.m_21205_());
        if (gunData == null || shootTimestamp < 0) return 0;
        return Math.max(0L, gunData.getShootInterval() - (timestamp - shootTimestamp));
    }

    public boolean canShoot(long timestamp) {
        return timestamp >= nextShootTimestamp;
    }

    /** The server let the shot go: the client's cooldown starts. */
    public void onShoot(long timestamp) {
        shootTimestamp = timestamp;
        nextShootTimestamp = timestamp + getCoolDown(timestamp);
    }
}
