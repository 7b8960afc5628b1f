// Stand-in for Goety's ReaperRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.Reaper;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class ReaperRenderer extends EntityRenderer<Reaper> {
    public ReaperRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
