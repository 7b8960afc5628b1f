// Stand-in for Ice and Fire's RenderDragonBase: a dragon drawn with a model, by dragon type (0 fire, 1 ice, 2 lightning); draws nothing.
package com.github.alexthe666.iceandfire.client.render.entity;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RenderDragonBase extends EntityRenderer<EntityDragonBase> {
    public RenderDragonBase(EntityRendererProvider.Context context, ModelLayerLocation model, int dragonType) {
        super(context);
    }
}
