// Stand-in for Goety's IceGolemRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.golem.IceGolem;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class IceGolemRenderer extends EntityRenderer<IceGolem> {
    public IceGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
