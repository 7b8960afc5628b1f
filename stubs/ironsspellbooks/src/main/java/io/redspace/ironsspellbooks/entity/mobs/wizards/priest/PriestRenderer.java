// Stand-in for Iron's Spells' PriestRenderer: draws nothing.
package io.redspace.ironsspellbooks.entity.mobs.wizards.priest;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * No model is passed to the base here, unlike Iron's Spells, whose renderer is built on a GeckoLib
 * model.
 */
public class PriestRenderer extends EntityRenderer<PriestEntity> {
    public PriestRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
