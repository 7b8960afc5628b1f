// Stand-in for Goety's WildfireRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.neutral.Wildfire;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class WildfireRenderer extends EntityRenderer<Wildfire> {
    public WildfireRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
