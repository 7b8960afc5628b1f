// Stand-in for Goety's VizierRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.boss.Vizier;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class VizierRenderer extends EntityRenderer<Vizier> {
    public VizierRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
