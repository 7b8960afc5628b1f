// Stand-in for astral_dimension's AnomalRenderer: draws nothing.
package net.mcreator.astraldimension.client.renderer;

import net.mcreator.astraldimension.entity.AnomalEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class AnomalRenderer extends EntityRenderer<AnomalEntity> {
    public AnomalRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
