// Stand-in for Goety's CroneRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.hostile.cultists.Crone;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the crone, but this one adds nothing to EntityRenderer.
 */
public class CroneRenderer extends EntityRenderer<Crone> {
    public CroneRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
