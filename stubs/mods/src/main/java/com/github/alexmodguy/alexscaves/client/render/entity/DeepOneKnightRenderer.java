// Stand-in for Alex's Caves' DeepOneKnightRenderer: draws nothing.
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.DeepOneKnightEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class DeepOneKnightRenderer extends EntityRenderer<DeepOneKnightEntity> {
    public DeepOneKnightRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
