// Stand-in for Ice and Fire's IafClientSetup: the dragon models its renderers are built with.
package com.github.alexthe666.iceandfire.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class IafClientSetup {
    public static final ModelLayerLocation FIRE_DRAGON_BASE_MODEL = model("firedragon");
    public static final ModelLayerLocation ICE_DRAGON_BASE_MODEL = model("icedragon");
    public static final ModelLayerLocation LIGHTNING_DRAGON_BASE_MODEL = model("lightningdragon");

    private static ModelLayerLocation model(String name) {
        return new ModelLayerLocation(new ResourceLocation("iceandfire", name), "main");
    }
}
