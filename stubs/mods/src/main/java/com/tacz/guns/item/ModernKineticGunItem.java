// Stand-in for TACZ's ModernKineticGunItem: a gun whose magazine and chambered round live in the stack's tag.
// Its gun id is the item's registry name.
package com.tacz.guns.item;

import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import com.tacz.guns.resource.index.CommonGunIndex;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ModernKineticGunItem extends Item {
    private static final String AMMO_COUNT_TAG = "GunCurrentAmmoCount";
    private static final String BULLET_IN_BARREL_TAG = "HasBulletInBarrel";

    public ModernKineticGunItem() {
        super(new Item.Properties().m_41487_(1));
    }

    public ResourceLocation getGunId(ItemStack gun) {
        return BuiltInRegistries.f_257033_.m_7981_(gun.m_41720_());
    }

    /** The gun's look: the stand-in has one per gun, named like the gun. */
    public ResourceLocation getGunDisplayId(ItemStack gun) {
        return getGunId(gun);
    }

    public int getCurrentAmmoCount(ItemStack gun) {
        return gun.m_41783_() == null ? 0 : gun.m_41783_().m_128451_(AMMO_COUNT_TAG);
    }

    public void setCurrentAmmoCount(ItemStack gun, int count) {
        gun.m_41784_().m_128405_(AMMO_COUNT_TAG, Math.max(0, count));
    }

    public boolean hasBulletInBarrel(ItemStack gun) {
        return gun.m_41783_() != null && gun.m_41783_().m_128471_(BULLET_IN_BARREL_TAG);
    }

    public void setBulletInBarrel(ItemStack gun, boolean bullet) {
        gun.m_41784_().m_128379_(BULLET_IN_BARREL_TAG, bullet);
    }

    /** The gun data of the stack's gun, or null for a gun no gun pack loaded. */
    public static GunData gunData(ItemStack gun) {
        if (!(gun.m_41720_() instanceof ModernKineticGunItem item)) return null;
        return TimelessAPI.getCommonGunIndex(item.getGunId(gun)).map(CommonGunIndex::getGunData).orElse(null);
    }
}
