// Stand-in for TACZ's AttachmentDataUtils: gun stats as the attachments change them (the stand-in has no attachments).
package com.tacz.guns.util;

import com.tacz.guns.resource.pojo.data.gun.GunData;
import net.minecraft.world.item.ItemStack;

public final class AttachmentDataUtils {
    private AttachmentDataUtils() {
    }

    /** The magazine size of the gun with its attachments: with none, the gun data's. */
    public static int getAmmoCountWithAttachment(ItemStack gunItem, GunData gunData) {
        return gunData.getAmmoAmount();
    }
}
