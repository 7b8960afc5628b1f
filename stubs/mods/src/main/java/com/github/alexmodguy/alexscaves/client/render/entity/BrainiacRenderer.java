// Stand-in for Alex's Caves' BrainiacRenderer: draws nothing.
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.BrainiacEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class BrainiacRenderer extends EntityRenderer<BrainiacEntity> {
    public BrainiacRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
