// Stand-in for astral_dimension's VoidVisageRenderer: draws nothing.
package net.mcreator.astraldimension.client.renderer;

import net.mcreator.astraldimension.entity.VoidVisageEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class VoidVisageRenderer extends EntityRenderer<VoidVisageEntity> {
    public VoidVisageRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
