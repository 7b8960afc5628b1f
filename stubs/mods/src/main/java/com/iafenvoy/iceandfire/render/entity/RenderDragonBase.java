// Stand-in for Ice and Fire CE's RenderDragonBase: a dragon drawn with a Tabula model; draws nothing.
package com.iafenvoy.iceandfire.render.entity;

import com.iafenvoy.iceandfire.entity.EntityDragonBase;
import com.iafenvoy.uranus.client.model.TabulaModel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RenderDragonBase extends EntityRenderer<EntityDragonBase> {
    public RenderDragonBase(EntityRendererProvider.Context context, TabulaModel model) {
        super(context);
    }
}
