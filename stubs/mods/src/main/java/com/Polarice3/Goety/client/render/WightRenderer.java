// Stand-in for Goety's WightRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.hostile.Wight;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class WightRenderer extends EntityRenderer<Wight> {
    public WightRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
