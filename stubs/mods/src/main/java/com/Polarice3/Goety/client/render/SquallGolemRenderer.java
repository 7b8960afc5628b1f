// Stand-in for Goety's SquallGolemRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.golem.SquallGolem;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class SquallGolemRenderer extends EntityRenderer<SquallGolem> {
    public SquallGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
