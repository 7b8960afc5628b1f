// Stand-in for Goety's CryologerServantRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.illager.CryologerServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the cryologer, but this one adds nothing to EntityRenderer.
 */
public class CryologerServantRenderer extends EntityRenderer<CryologerServant> {
    public CryologerServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
