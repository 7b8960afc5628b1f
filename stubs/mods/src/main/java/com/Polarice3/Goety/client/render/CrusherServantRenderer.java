// Stand-in for Goety's CrusherServantRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.illager.CrusherServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the crusher, but this one adds nothing to EntityRenderer.
 */
public class CrusherServantRenderer extends EntityRenderer<CrusherServant> {
    public CrusherServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
