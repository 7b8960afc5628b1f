// Stand-in for Goety's MossyNecromancerRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.undead.necromancer.AbstractNecromancer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base EntityRenderer only; Goety's draws the mob's model.
 */
public class MossyNecromancerRenderer extends EntityRenderer<AbstractNecromancer> {
    public MossyNecromancerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
