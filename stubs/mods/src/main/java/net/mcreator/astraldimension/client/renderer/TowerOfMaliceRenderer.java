// Stand-in for astral_dimension's TowerOfMaliceRenderer: draws nothing.
package net.mcreator.astraldimension.client.renderer;

import net.mcreator.astraldimension.entity.TowerOfMaliceEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class TowerOfMaliceRenderer extends EntityRenderer<TowerOfMaliceEntity> {
    public TowerOfMaliceRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
