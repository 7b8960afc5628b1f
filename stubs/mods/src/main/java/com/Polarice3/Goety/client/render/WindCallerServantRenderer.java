// Stand-in for Goety's WindCallerServantRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.illager.WindCallerServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class WindCallerServantRenderer extends EntityRenderer<WindCallerServant> {
    public WindCallerServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
