// Stand-in for Alex's Caves' TremorzillaRenderer: draws nothing.
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.TremorzillaEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class TremorzillaRenderer extends EntityRenderer<TremorzillaEntity> {
    public TremorzillaRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
