// Stand-in for Traveloptics' VoidTomeRenderer: draws nothing.
package com.gametechbc.traveloptics.entity.mobs.void_tome;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class VoidTomeRenderer extends EntityRenderer<VoidTomeEntity> {
    public VoidTomeRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
