// Stand-in for Ice and Fire CE's RenderCyclops: draws nothing.
package com.iafenvoy.iceandfire.render.entity;

import com.iafenvoy.iceandfire.entity.EntityCyclops;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RenderCyclops extends EntityRenderer<EntityCyclops> {
    public RenderCyclops(EntityRendererProvider.Context context) {
        super(context);
    }
}
