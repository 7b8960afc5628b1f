// Stand-in for Ice and Fire CE's RenderLightningDragon: draws nothing.
package com.iafenvoy.iceandfire.render.entity;

import com.iafenvoy.uranus.client.model.TabulaModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RenderLightningDragon extends RenderDragonBase {
    public RenderLightningDragon(EntityRendererProvider.Context context, TabulaModel model, int dragonType) {
        super(context, model);
    }
}
