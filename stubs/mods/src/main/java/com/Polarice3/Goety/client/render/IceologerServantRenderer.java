// Stand-in for Goety's IceologerServantRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.illager.IceologerServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class IceologerServantRenderer extends EntityRenderer<IceologerServant> {
    public IceologerServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
