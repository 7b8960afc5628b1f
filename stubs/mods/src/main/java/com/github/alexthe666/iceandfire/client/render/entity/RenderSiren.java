// Stand-in for Ice and Fire's RenderSiren: draws nothing.
package com.github.alexthe666.iceandfire.client.render.entity;

import com.github.alexthe666.iceandfire.entity.EntitySiren;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * At most a name tag and no shadow, unlike the mod's siren renderer, which draws its model.
 */
public class RenderSiren extends EntityRenderer<EntitySiren> {
    public RenderSiren(EntityRendererProvider.Context context) {
        super(context);
    }
}
