// Stand-in for Goety's StormCasterServantRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.illager.StormCasterServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class StormCasterServantRenderer extends EntityRenderer<StormCasterServant> {
    public StormCasterServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
