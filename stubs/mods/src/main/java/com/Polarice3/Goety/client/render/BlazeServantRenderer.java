// Stand-in for Goety's BlazeServantRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.neutral.BlazeServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the blaze, but this one adds nothing to EntityRenderer.
 */
public class BlazeServantRenderer extends EntityRenderer<BlazeServant> {
    public BlazeServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
