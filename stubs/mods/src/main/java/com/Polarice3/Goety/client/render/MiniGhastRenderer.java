// Stand-in for Goety's MiniGhastRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.MiniGhast;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class MiniGhastRenderer extends EntityRenderer<MiniGhast> {
    public MiniGhastRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
