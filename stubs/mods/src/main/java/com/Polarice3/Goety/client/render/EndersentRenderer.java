// Stand-in for Goety's EndersentRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.Endersent;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the endersent, but this one adds nothing to EntityRenderer.
 */
public class EndersentRenderer extends EntityRenderer<Endersent> {
    public EndersentRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
