// Stand-in for astral_dimension's VoidGiantRenderer: draws nothing.
package net.mcreator.astraldimension.client.renderer;

import net.mcreator.astraldimension.entity.VoidGiantEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class VoidGiantRenderer extends EntityRenderer<VoidGiantEntity> {
    public VoidGiantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
