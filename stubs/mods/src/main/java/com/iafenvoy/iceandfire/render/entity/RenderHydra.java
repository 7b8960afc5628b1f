// Stand-in for Ice and Fire CE's RenderHydra: draws nothing.
package com.iafenvoy.iceandfire.render.entity;

import com.iafenvoy.iceandfire.entity.EntityHydra;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RenderHydra extends EntityRenderer<EntityHydra> {
    public RenderHydra(EntityRendererProvider.Context context) {
        super(context);
    }
}
