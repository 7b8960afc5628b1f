// Stand-in for TACZ's GunAnimationStateContext: what the client's gun animations read, such as the shot interval
// that paces the firing animation. Rendering is left out.
package com.tacz.guns.client.animation.statemachine;

import com.tacz.guns.item.ModernKineticGunItem;
import net.minecraft.world.item.ItemStack;

public class GunAnimationStateContext {
    private final ItemStack currentGunItem;

    public GunAnimationStateContext(ItemStack currentGunItem) {
        this.currentGunItem = currentGunItem;
    }

    /** Milliseconds between two shots of the gun, for the firing animation. */
    public long getShootInterval() {
        return ModernKineticGunItem.gunData(currentGunItem).getShootInterval();
    }
}
