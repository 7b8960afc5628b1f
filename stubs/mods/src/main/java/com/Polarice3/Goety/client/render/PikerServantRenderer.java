// Stand-in for Goety's PikerServantRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.illager.PikerServant;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class PikerServantRenderer extends EntityRenderer<PikerServant> {
    public PikerServantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
