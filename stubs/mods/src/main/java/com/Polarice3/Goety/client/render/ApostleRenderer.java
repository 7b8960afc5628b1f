// Stand-in for Goety's ApostleRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.boss.Apostle;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the apostle, but this one adds nothing to EntityRenderer.
 */
public class ApostleRenderer extends EntityRenderer<Apostle> {
    public ApostleRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
