// Stand-in for Minecraft's ModelLayers: the vanilla model layers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    /** GHAST */
    public static final ModelLayerLocation f_171150_ = new ModelLayerLocation(new ResourceLocation("minecraft", "ghast"), "main");
}
