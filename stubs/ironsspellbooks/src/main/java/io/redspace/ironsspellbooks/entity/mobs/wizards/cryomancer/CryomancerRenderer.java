// Stand-in for Iron's Spells' CryomancerRenderer: draws nothing.
package io.redspace.ironsspellbooks.entity.mobs.wizards.cryomancer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is passed to the base here, unlike Iron's Spells, whose renderer is built on a GeckoLib
 * model.
 */
public class CryomancerRenderer extends EntityRenderer<CryomancerEntity> {
    public CryomancerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
