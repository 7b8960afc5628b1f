// Stand-in for Traveloptics' AquamancerRenderer: draws nothing.
package com.gametechbc.traveloptics.entity.mobs.aquamancer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class AquamancerRenderer extends EntityRenderer<AquamancerEntity> {
    public AquamancerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
