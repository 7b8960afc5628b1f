// Stand-in for Goety's MinisterRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.hostile.illagers.Minister;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class MinisterRenderer extends EntityRenderer<Minister> {
    public MinisterRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
