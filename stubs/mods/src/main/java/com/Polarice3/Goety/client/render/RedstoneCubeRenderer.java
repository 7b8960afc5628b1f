// Stand-in for Goety's RedstoneCubeRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.golem.RedstoneCube;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class RedstoneCubeRenderer extends EntityRenderer<RedstoneCube> {
    public RedstoneCubeRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
