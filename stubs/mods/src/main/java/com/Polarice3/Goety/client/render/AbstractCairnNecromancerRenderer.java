// Stand-in for Goety's AbstractCairnNecromancerRenderer: draws nothing.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.common.entities.ally.undead.necromancer.AbstractNecromancer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Goety's renderer draws the necromancer, but this one adds nothing to EntityRenderer.
 */
public class AbstractCairnNecromancerRenderer extends EntityRenderer<AbstractNecromancer> {
    public AbstractCairnNecromancerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
