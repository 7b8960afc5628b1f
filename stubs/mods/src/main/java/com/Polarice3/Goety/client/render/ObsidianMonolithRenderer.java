// Stand-in for Goety's ObsidianMonolithRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.neutral.ObsidianMonolith;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class ObsidianMonolithRenderer extends EntityRenderer<ObsidianMonolith> {
    public ObsidianMonolithRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
