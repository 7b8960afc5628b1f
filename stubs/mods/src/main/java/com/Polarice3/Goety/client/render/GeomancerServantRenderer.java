// Stand-in for Goety's GeomancerServantRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.illager.GeomancerServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the geomancer, but this one adds nothing to EntityRenderer.
 */
public class GeomancerServantRenderer extends EntityRenderer<GeomancerServant> {
    public GeomancerServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
