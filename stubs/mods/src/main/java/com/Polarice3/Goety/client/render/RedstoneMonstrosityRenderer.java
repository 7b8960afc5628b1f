// Stand-in for Goety's RedstoneMonstrosityRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.golem.RedstoneMonstrosity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class RedstoneMonstrosityRenderer extends EntityRenderer<RedstoneMonstrosity> {
    public RedstoneMonstrosityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
