// Stand-in for Iron's Spells' PyromancerRenderer: draws nothing.
package io.redspace.ironsspellbooks.entity.mobs.wizards.pyromancer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is passed to the base here, unlike Iron's Spells, whose renderer is built on a GeckoLib
 * model.
 */
public class PyromancerRenderer extends EntityRenderer<PyromancerEntity> {
    public PyromancerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
