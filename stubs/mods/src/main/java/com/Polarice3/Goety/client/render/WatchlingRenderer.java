// Stand-in for Goety's WatchlingRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.Watchling;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class WatchlingRenderer extends EntityRenderer<Watchling> {
    public WatchlingRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
