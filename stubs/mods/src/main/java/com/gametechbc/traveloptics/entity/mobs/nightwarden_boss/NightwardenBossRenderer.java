// Stand-in for Traveloptics' NightwardenBossRenderer: draws nothing.
package com.gametechbc.traveloptics.entity.mobs.nightwarden_boss;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class NightwardenBossRenderer extends EntityRenderer<NightwardenBossEntity> {
    public NightwardenBossRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
