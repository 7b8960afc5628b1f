// Stand-in for Alex's Caves' LuxtructosaurusRenderer: draws nothing.
package com.github.alexmodguy.alexscaves.client.render.entity;

import com.github.alexmodguy.alexscaves.server.entity.living.LuxtructosaurusEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is drawn here, unlike the mod's renderer.
 */
public class LuxtructosaurusRenderer extends EntityRenderer<LuxtructosaurusEntity> {
    public LuxtructosaurusRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
