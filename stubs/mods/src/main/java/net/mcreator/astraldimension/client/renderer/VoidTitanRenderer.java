// Stand-in for astral_dimension's VoidTitanRenderer: draws nothing.
package net.mcreator.astraldimension.client.renderer;

import net.mcreator.astraldimension.entity.VoidTitanEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class VoidTitanRenderer extends EntityRenderer<VoidTitanEntity> {
    public VoidTitanRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
