// Stand-in for Goety's WitherNecromancerRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.hostile.WitherNecromancer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class WitherNecromancerRenderer extends EntityRenderer<WitherNecromancer> {
    public WitherNecromancerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
