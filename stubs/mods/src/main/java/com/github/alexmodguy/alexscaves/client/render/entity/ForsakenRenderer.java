// Stand-in for Alex's Caves' ForsakenRenderer: draws nothing.
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.ForsakenEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class ForsakenRenderer extends EntityRenderer<ForsakenEntity> {
    public ForsakenRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
