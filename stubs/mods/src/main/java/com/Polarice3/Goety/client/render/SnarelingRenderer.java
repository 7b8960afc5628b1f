// Stand-in for Goety's SnarelingRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.Snareling;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class SnarelingRenderer extends EntityRenderer<Snareling> {
    public SnarelingRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
