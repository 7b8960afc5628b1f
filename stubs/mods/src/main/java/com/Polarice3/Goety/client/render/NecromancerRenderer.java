// Stand-in for Goety's NecromancerRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.undead.necromancer.AbstractNecromancer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class NecromancerRenderer extends EntityRenderer<AbstractNecromancer> {
    public NecromancerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
