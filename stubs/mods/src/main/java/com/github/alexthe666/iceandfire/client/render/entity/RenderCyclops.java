// Stand-in for Ice and Fire's RenderCyclops: draws nothing.
package com.github.alexthe666.iceandfire.client.render.entity;

import com.github.alexthe666.iceandfire.entity.EntityCyclops;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's cyclops renderer, which draws its model.
 */
public class RenderCyclops extends EntityRenderer<EntityCyclops> {
    public RenderCyclops(EntityRendererProvider.Context context) {
        super(context);
    }
}
