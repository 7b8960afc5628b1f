// Stand-in for TACZ's TimelessAPI: the guns loaded from the gun packs, by gun id.
package com.tacz.guns.api;

import com.tacz.guns.resource.index.CommonGunIndex;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public final class TimelessAPI {
    private static final Map<ResourceLocation, CommonGunIndex> GUNS = new HashMap<>();

    private TimelessAPI() {
    }

    public static Optional<CommonGunIndex> getCommonGunIndex(ResourceLocation gunId) {
        return Optional.ofNullable(GUNS.get(gunId));
    }

    /** Loads a gun into the index, as reading a gun pack does. */
    public static void registerGun(ResourceLocation gunId, CommonGunIndex index) {
        GUNS.put(gunId, index);
    }
}
