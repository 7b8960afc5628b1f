// Stand-in for astral_dimension's JailorRenderer: draws nothing.
package net.mcreator.astraldimension.client.renderer;

import net.mcreator.astraldimension.entity.JailorEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Unlike the mod's, never draws the entity.
 */
public class JailorRenderer extends EntityRenderer<JailorEntity> {
    public JailorRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
