// Stand-in for Goety's BlackBeastRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.BlackBeast;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the beast, but this one adds nothing to EntityRenderer.
 */
public class BlackBeastRenderer extends EntityRenderer<BlackBeast> {
    public BlackBeastRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
