// Stand-in for Ice and Fire's RenderHydra: draws nothing.
package com.github.alexthe666.iceandfire.client.render.entity;

import com.github.alexthe666.iceandfire.entity.EntityHydra;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's hydra renderer, which draws its model.
 */
public class RenderHydra extends EntityRenderer<EntityHydra> {
    public RenderHydra(EntityRendererProvider.Context context) {
        super(context);
    }
}
