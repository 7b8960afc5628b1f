// Stand-in for Goety's GraveGolemRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.undead.GraveGolem;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the golem, but this one adds nothing to EntityRenderer.
 */
public class GraveGolemRenderer extends EntityRenderer<GraveGolem> {
    public GraveGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
