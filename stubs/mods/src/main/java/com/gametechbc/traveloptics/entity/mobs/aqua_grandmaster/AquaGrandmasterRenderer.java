// Stand-in for Traveloptics' AquaGrandmasterRenderer: draws nothing.
package com.gametechbc.traveloptics.entity.mobs.aqua_grandmaster;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class AquaGrandmasterRenderer extends EntityRenderer<AquaGrandmasterEntity> {
    public AquaGrandmasterRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
