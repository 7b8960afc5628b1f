// Stand-in for Alex's Caves' WatcherRenderer: draws nothing.
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.WatcherEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class WatcherRenderer extends EntityRenderer<WatcherEntity> {
    public WatcherRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
