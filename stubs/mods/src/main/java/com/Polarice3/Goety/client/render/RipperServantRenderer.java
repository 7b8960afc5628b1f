// Stand-in for Goety's RipperServantRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.RipperServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class RipperServantRenderer extends EntityRenderer<RipperServant> {
    public RipperServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
