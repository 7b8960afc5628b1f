// Stand-in for Goety's VanguardRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.undead.skeleton.VanguardServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class VanguardRenderer extends EntityRenderer<VanguardServant> {
    public VanguardRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
