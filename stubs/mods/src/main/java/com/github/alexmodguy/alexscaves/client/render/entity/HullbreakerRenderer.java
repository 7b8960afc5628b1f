// Stand-in for Alex's Caves' HullbreakerRenderer: draws nothing.
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.HullbreakerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class HullbreakerRenderer extends EntityRenderer<HullbreakerEntity> {
    public HullbreakerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
