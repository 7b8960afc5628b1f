// Stand-in for Goety's LeapleafRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.Leapleaf;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class LeapleafRenderer extends EntityRenderer<Leapleaf> {
    public LeapleafRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
