// Stand-in for Sons of Sins' KelvinRenderer: draws nothing.
package net.mcreator.sonsofsins.client.renderer;

import net.mcreator.sonsofsins.entity.KelvinEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Base render only; the mod's renderer draws the mob.
 */
public class KelvinRenderer extends EntityRenderer<KelvinEntity> {
    public KelvinRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
