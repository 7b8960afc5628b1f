// Stand-in for Ice and Fire CE's RenderSiren: draws nothing.
package com.iafenvoy.iceandfire.render.entity;

import com.iafenvoy.iceandfire.entity.EntitySiren;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RenderSiren extends EntityRenderer<EntitySiren> {
    public RenderSiren(EntityRendererProvider.Context context) {
        super(context);
    }
}
