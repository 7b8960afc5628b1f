// Stand-in for Alex's Caves' AtlatitanRenderer: draws nothing.
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.AtlatitanEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class AtlatitanRenderer extends EntityRenderer<AtlatitanEntity> {
    public AtlatitanRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
